/*
 * One-letter codes choosing annual, quarterly or half-year financial reports.
 */
package com.pelralix.stock.quotation.constant;

public class FinancialReportType {
    public static final String ANNUAL = "F";    //年报
    public static final String QUARTER = "Q";    //季报
    public static final String HALF_OF_YEAR = "I";    //半年报
}
