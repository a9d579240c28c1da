package com.pelralix.stock.user.bean;

/**
 * Confirmation state of the crypto account link.
 */
public class CryptoBindInfo {
    private String bindStatus;

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }
}
