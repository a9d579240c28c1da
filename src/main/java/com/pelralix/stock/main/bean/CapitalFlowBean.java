/*
 * Pairs a timestamp with a float financing volume; a no-argument constructor leaves both at zero.
 */
package com.pelralix.stock.main.bean;

public class CapitalFlowBean {

    private float financingVolume;
    private long timestamp;

    public CapitalFlowBean() {
    }

    /**
     * Takes the timestamp first and the volume second, the reverse of the field declaration order.
     */
    public CapitalFlowBean(long timestamp, float financingVolume) {
        this.timestamp = timestamp;
        this.financingVolume = financingVolume;
    }

    public float getFinancingVolume() {
        return financingVolume;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setFinancingVolume(float financingVolume) {
        this.financingVolume = financingVolume;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
