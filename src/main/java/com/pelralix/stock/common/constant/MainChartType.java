/*
 * Chart periods, each with a numeric type and a string flag, lookups by either one, and a static
 * map to another chart type number. Lookups scan values() in order and fall back to UNKNOWN; the
 * flag match is exact and case-sensitive, so getByFlag("w") returns UNKNOWN.
 */
package com.pelralix.stock.common.constant;

import java.util.HashMap;

public enum MainChartType {

    UNKNOWN(-1, ""),
    ONE_DAY(0, "ONE_DAY"),
    FIVE_DAY(1, "FIVE_DAY"),

    K_DAY(2, "K_DAY"),
    K_WEEK(3, "W"),
    K_MONTH(4, "M"),


    K_MINUTE_1(5, "M1"),
    K_MINUTE_3(6, "M3"),
    K_MINUTE_5(7, "M5"),
    K_MINUTE_15(8, "M15"),
    K_MINUTE_30(9, "M30"),
    K_MINUTE_60(10, "M60");

    private final String flag;
    private final int    type;

    public String getFlag() {
        return this.flag;
    }

    public int getType() {
        return this.type;
    }

    MainChartType(int type, String flag) {
        this.type = type;
        this.flag = flag;
    }

    public static MainChartType getByFlag(String flag) {
        for (MainChartType type : MainChartType.values()) {
            if (type.getFlag().equals(flag)) {
                return type;
            }
        }
        return MainChartType.UNKNOWN;
    }

    public static MainChartType getByType(int type) {
        for (MainChartType type1 : MainChartType.values()) {
            if (type == type1.getType()) {
                return type1;
            }
        }
        return MainChartType.UNKNOWN;
    }

    /**
     * True for all nine K-line periods from day to sixty minutes; false for UNKNOWN, ONE_DAY and
     * FIVE_DAY.
     */
    public boolean isKType() {
        return this == K_DAY || this == K_WEEK || this == K_MONTH || this == K_MINUTE_1 || this == K_MINUTE_3 || this == K_MINUTE_5 || this == K_MINUTE_15 || this == K_MINUTE_30 || this == K_MINUTE_60;
    }

    public boolean isMinuteKType() {
        return this == K_MINUTE_1 || this == K_MINUTE_3 || this == K_MINUTE_5 || this == K_MINUTE_15 || this == K_MINUTE_30 || this == K_MINUTE_60;
    }

    /**
     * Holds ten of the twelve constants; UNKNOWN and K_MINUTE_3 have no entry. The numbers differ
     * from each constant's own type, for example K_WEEK has type 3 but maps to 11.
     */
    static HashMap<MainChartType, Integer> objectObjectHashMap = new HashMap<>();
    static {
        objectObjectHashMap.put(K_DAY, 6);
        objectObjectHashMap.put(K_WEEK, 11);
        objectObjectHashMap.put(K_MONTH, 4);
        objectObjectHashMap.put(K_MINUTE_1, 5);
        objectObjectHashMap.put(K_MINUTE_5, 7);
        objectObjectHashMap.put(K_MINUTE_15, 8);
        objectObjectHashMap.put(K_MINUTE_30, 9);
        objectObjectHashMap.put(K_MINUTE_60, 10);
        objectObjectHashMap.put(ONE_DAY, 0);
        objectObjectHashMap.put(FIVE_DAY, 1);
    }
    /**
     * The result is unboxed from the map, so only the ten mapped types may be passed in.
     */
    public static int converter2ChartType (MainChartType type) {
        return objectObjectHashMap.get(type);
    }

}
