/*
 * Carries a quote for one instrument: an id naming its kind, from the 0x321–0x327 constants, plus
 * the asset id and optional status, price, volume, percent change and main stock id. The short
 * constructor sets only id and asset, the longer two add the quote figures, and change, stockName
 * and total are reachable only through setters.
 */
package com.pelralix.stock.main.event;

public class StockInfoEvent {

    public final static int EVENT_ID_STOCK = 0x321;

    public final static int EVENT_ID_ETF = 0x322;

    public final static int EVENT_ID_WARRANT = 0x323;

    public final static int EVENT_ID_INDEX = 0x324;

    public final static int EVENT_ID_BTC_FUTURE = 0x325;

    /**
     * 0x326 is skipped, so the ids are not a dense range; 0x321–0x325 are also the
     * TradeDrawerEvent ids.
     */
    public final static int EVENT_ID_PREIPO = 0x327;

    /**
     * Public and false by default; nothing in this class sets it.
     */
    public boolean fromPush = false;
    private String assetId;
    private String change;
    private int eventId;
    private String mainStockId;
    private String status;
    /**
     * Price arrives as a String while volume and changePct are doubles.
     */
    private String price;
    private double changePct;
    private double volume;
    private String stockName;
    /**
     * 0 until setTotal is called.
     */
    private int total;


    /**
     * Leaves every quote field null or 0.0.
     */
    public StockInfoEvent(int eventId, String assetId) {
        this.eventId = eventId;
        this.assetId = assetId;
    }

    /**
     * volume precedes changePct and both are doubles, so swapped arguments still compile.
     */
    public StockInfoEvent(int eventId, String assetId, String status, String price, double volume,
                          double changePct) {
        this.eventId = eventId;
        this.assetId = assetId;
        this.status = status;
        this.price = price;
        this.volume = volume;
        this.changePct = changePct;
    }

    /**
     * Same as the six-argument form with mainStockId added; the other constructors leave
     * mainStockId null.
     */
    public StockInfoEvent(int eventId, String assetId, String status, String price, double volume,
                          double changePct, String mainStockId) {
        this.eventId = eventId;
        this.assetId = assetId;
        this.status = status;
        this.price = price;
        this.volume = volume;
        this.changePct = changePct;
        this.mainStockId = mainStockId;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getChange() {
        return change;
    }

    public double getChangePct() {
        return changePct;
    }

    public int getEventId() {
        return eventId;
    }

    public String getMainStockId() {
        return mainStockId;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getStockName() {
        return stockName;
    }

    public int getTotal() {
        return total;
    }

    public double getVolume() {
        return volume;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChangePct(double changePct) {
        this.changePct = changePct;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setMainStockId(String mainStockId) {
        this.mainStockId = mainStockId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
