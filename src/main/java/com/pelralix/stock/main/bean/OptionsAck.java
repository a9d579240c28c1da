/*
 * Reply to an option quote operation, carrying the quote history entries and a single
 * request-for-quote entry, each stored and returned as given by plain getters and setters.
 */
package com.pelralix.stock.main.bean;

import java.util.List;

/**
 * 期权报价操作回复
 */
public class OptionsAck {

	/** 报价详情*/
	private List<QuoteHistoryItem> quoteHistoryItems;
	/** 询价详情*/
	private RfqHistoryItem rfqHistoryItem;

	public List<QuoteHistoryItem> getQuoteHistoryItems() {
		return quoteHistoryItems;
	}

	public RfqHistoryItem getRfqHistoryItem() {
		return rfqHistoryItem;
	}

	public void setQuoteHistoryItems(
			List<QuoteHistoryItem> quoteHistoryItems) {
		this.quoteHistoryItems = quoteHistoryItems;
	}

	public void setRfqHistoryItem(RfqHistoryItem rfqHistoryItem) {
		this.rfqHistoryItem = rfqHistoryItem;
	}
}
