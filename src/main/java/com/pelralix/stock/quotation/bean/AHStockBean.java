/*
 * Carries one paired quote with fields for an hk-prefixed listing and a szSh-prefixed listing side
 * by side, plus ahRate, cynHKDRate and a shared name. Every accessor stores or returns its field
 * as is, so ahRate and cynHKDRate are never derived from the two prices here, and whatever fills
 * the bean must keep them consistent with hkPrice and szShPrice.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class AHStockBean extends BaseBean {
    /**
     * ahRate and cynHKDRate default to 0.0 until set, so a reader cannot tell an unset rate from a
     * real zero.
     */
    private double ahRate;
    private double cynHKDRate;
    private String hkAssetId;
    private double hkChange;
    private double hkChangePercent;
    private double hkPrice;
    /**
     * The sub type of each side is an int with no constants or checks in this class.
     */
    private int hkSubType;
    private String name;
    /**
     * Each side has its own asset id, price, change and change percent, and setting one side's
     * fields never touches the other side.
     */
    private String szShAssetId;
    private double szShChange;
    private double szShChangePercent;
    private double szShPrice;
    private int szShSubType;

    public double getAhRate() {
        return this.ahRate;
    }

    public double getCynHKDRate() {
        return this.cynHKDRate;
    }

    public String getHkAssetId() {
        return this.hkAssetId;
    }

    public double getHkChange() {
        return this.hkChange;
    }

    public double getHkChangePercent() {
        return this.hkChangePercent;
    }

    public double getHkPrice() {
        return this.hkPrice;
    }

    public int getHkSubType() {
        return this.hkSubType;
    }

    public String getName() {
        return this.name;
    }

    public String getSzShAssetId() {
        return this.szShAssetId;
    }

    public double getSzShChange() {
        return this.szShChange;
    }

    public double getSzShChangePercent() {
        return this.szShChangePercent;
    }

    public double getSzShPrice() {
        return this.szShPrice;
    }

    public int getSzShSubType() {
        return this.szShSubType;
    }

    public void setAhRate(double ahRate) {
        this.ahRate = ahRate;
    }

    public void setCynHKDRate(double cynHKDRate) {
        this.cynHKDRate = cynHKDRate;
    }

    public void setHkAssetId(String hkAssetId) {
        this.hkAssetId = hkAssetId;
    }

    public void setHkChange(double hkChange) {
        this.hkChange = hkChange;
    }

    public void setHkChangePercent(double hkChangePercent) {
        this.hkChangePercent = hkChangePercent;
    }

    public void setHkPrice(double hkPrice) {
        this.hkPrice = hkPrice;
    }

    public void setHkSubType(int hkSubType) {
        this.hkSubType = hkSubType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSzShAssetId(String szShAssetId) {
        this.szShAssetId = szShAssetId;
    }

    public void setSzShChange(double szShChange) {
        this.szShChange = szShChange;
    }

    public void setSzShChangePercent(double szShChangePercent) {
        this.szShChangePercent = szShChangePercent;
    }

    public void setSzShPrice(double szShPrice) {
        this.szShPrice = szShPrice;
    }

    public void setSzShSubType(int szShSubType) {
        this.szShSubType = szShSubType;
    }
}
