/*
 * Classifies stock ids by their ".HK" or ".US" suffix, case-sensitively, and strips the last
 * suffix.
 */
package com.pelralix.stock.common.helper;

public class QuotationHelper {
	
	//卖买股票行情信息
	public static String SELL_AND_BUY_STOCK_QUOTATION_INTRO = "sell_and_buy_stock_quotation_intro";
	
	public static boolean isHKIndex(String stockId){
		// Any id ending in ".HK" has at least three characters, so charAt(0) cannot go out of
		// range.
		return isHKMarket(stockId) && !Character.isDigit(stockId.charAt(0));
	}
	
	public static boolean isUSIndex(String stockId){
		return isUSMarket(stockId) && stockId.charAt(0) == '.';
	}
	
	public static String removeAssetIdSuffix(String assetID){
		// Cuts at the last point, so "00700.HK" gives "00700", while null or an id with no point
		// gives "".
		if(assetID == null || assetID.lastIndexOf(".") == -1){
			return "";
		}
		return assetID.substring(0, assetID.lastIndexOf("."));
	}

	/**
	 * Whether current stock is hongkong stock;
	 */
	public static boolean isHKMarket(String stockId){		
		return stockId!=null && stockId.endsWith(".HK");
	}
	
	public static boolean isUSMarket(String stockId){
		return stockId!=null && stockId.endsWith(".US");
	}
}
