/*
 * Chart indicator kinds, each carrying a point count; all eight use 100.
 */
package com.pelralix.stock.common.constant;

/**
 * 指标类型
 */
public enum SubChartType {

    KDJ(100),
    K_VOLUME(100),
    PRICE_VOLUME(100),
    RSI(100),
    BOLL(100),
    MA(100),
    QM(100),
    MACD(100);

    private int pointNum;

    SubChartType(int pointNum) {
        this.pointNum = pointNum;
    }

    public int getPointNum() {
        return pointNum;
    }
}
