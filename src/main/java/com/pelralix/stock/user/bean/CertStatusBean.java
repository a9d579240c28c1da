package com.pelralix.stock.user.bean;

/**
 * Identity certificate (CA) state, e.g. "New", "Processing".
 */
public class CertStatusBean {
    private String certStatus;

    public String getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }
}
