/*
 * Holds a wallet's int status code and its total amount as a float, which keeps only about seven
 * significant decimal digits.
 */
package com.pelralix.stock.main.bean;

public class WalletInfoBean extends BaseBean {
    private int status;
    private float totalAmount;//总资产

    public int getStatus() {
        return status;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }
}
