/*
 * Describes one wallet record: an amount, a numeric type code with its display name, and an update
 * time.
 */
package com.pelralix.stock.main.bean;

public class WalletRecordBean extends BaseBean {
    private float occurAmount;//金额
    private int type;//类型
    private String typeName;//类型名称
    /**
     * Stored as a long with no unit set here; type and typeName are independent fields that
     * nothing here keeps in step.
     */
    private long updateDate;//更新时间

    public float getOccurAmount() {
        return occurAmount;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setOccurAmount(float occurAmount) {
        this.occurAmount = occurAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
