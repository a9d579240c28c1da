/*
 * Carries one rate record between a fromCode and a toCode, with an id, an int type, three
 * percentage values and create and update timestamps stored as longs. Each field is set and read
 * on its own, and unlike most beans in this package the class does not extend BaseBean.
 */
package com.pelralix.stock.quotation.bean;

public class QuotationRateBean {
    private double appendPercentage;
    private long createTime;
    private String fromCode;
    private int id;
    /**
     * percentage, sourcePercentage and appendPercentage are independent: nothing here computes one
     * from the others, so whoever fills the bean must keep them consistent.
     */
    private double percentage;
    private double sourcePercentage;
    private String toCode;
    private int type;
    private long updateTime;

    public double getAppendPercentage() {
        return appendPercentage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFromCode() {
        return fromCode;
    }

    public int getId() {
        return id;
    }

    public double getPercentage() {
        return percentage;
    }

    public double getSourcePercentage() {
        return sourcePercentage;
    }

    public String getToCode() {
        return toCode;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAppendPercentage(double appendPercentage) {
        this.appendPercentage = appendPercentage;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public void setSourcePercentage(double sourcePercentage) {
        this.sourcePercentage = sourcePercentage;
    }

    public void setToCode(String toCode) {
        this.toCode = toCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
