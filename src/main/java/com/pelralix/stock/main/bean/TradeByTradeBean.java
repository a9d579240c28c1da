package com.pelralix.stock.main.bean;

/**
 * One deal of the time-and-sales list. changeSymbol tells the side: "B"/"+" bought at the ask,
 * "S"/"-" sold at the bid, "" neutral. timestamp is in milliseconds; id is the deal's ticker id
 * when the feed sends one.
 */
public class TradeByTradeBean extends BaseBean {
    private long id;
    private long timestamp;
    private double price;
    private int volume;
    private String changeSymbol;

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public double getPrice() { return price; }

    public void setPrice(double price) { this.price = price; }

    public int getVolume() { return volume; }

    public void setVolume(int volume) { this.volume = volume; }

    public String getChangeSymbol() { return changeSymbol; }

    public void setChangeSymbol(String changeSymbol) { this.changeSymbol = changeSymbol; }
}
