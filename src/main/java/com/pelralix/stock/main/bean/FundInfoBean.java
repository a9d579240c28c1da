/*
 * Plain holder for one fund balance snapshot: totals, balances, market and margin values,
 * interest, currency and account, each a String copied in and out unchanged. Nothing here parses
 * or sums the values, so callers do any arithmetic and must handle null, empty or non-numeric text
 * themselves; an unset field reads null.
 */
package com.pelralix.stock.main.bean;

public class FundInfoBean {

    /**
     * Field names use snake case and are kept as is; a mapper that binds by field name, as Gson
     * does by default, reads the key with exactly that spelling, so renaming a field changes which
     * key fills it.
     */
    private String asset;
    private String cash_on_hold;
    /**
     * Balances are strings rather than numbers, so the text keeps the digits it arrived with;
     * turning them into double here would round some values.
     */
    private String current_balance;
    private String enable_balance;
    private String fine_integral;
    private String frozen_balance;
    /**
     * fund_account and money_type are identifiers rather than amounts and get the same string
     * handling, so an account number with leading zeros keeps them.
     */
    private String fund_account;
    private String gf_fetch_balance_t;
    private String interest;
    private String margin_value;
    private String market_value;
    private String money_type;
    private String net_cash_move;
    private String real_buy_balance;
    private String real_sell_balance;
    private String tradeday_balance;
    private String transfer_balance;
    private String unfrozen_balance;

    /**
     * Accessors mirror the snake-case field names, so bean tools that derive property names from
     * getters see names such as cash_on_hold rather than cashOnHold.
     */
    public String getAsset() {
        return asset;
    }

    public String getCash_on_hold() {
        return cash_on_hold;
    }

    public String getCurrent_balance() {
        return current_balance;
    }

    public String getEnable_balance() {
        return enable_balance;
    }

    public String getFine_integral() {
        return fine_integral;
    }

    public String getFrozen_balance() {
        return frozen_balance;
    }

    public String getFund_account() {
        return fund_account;
    }

    public String getGf_fetch_balance_t() {
        return gf_fetch_balance_t;
    }

    public String getInterest() {
        return interest;
    }

    public String getMargin_value() {
        return margin_value;
    }

    public String getMarket_value() {
        return market_value;
    }

    public String getMoney_type() {
        return money_type;
    }

    public String getNet_cash_move() {
        return net_cash_move;
    }

    public String getReal_buy_balance() {
        return real_buy_balance;
    }

    public String getReal_sell_balance() {
        return real_sell_balance;
    }

    public String getTradeday_balance() {
        return tradeday_balance;
    }

    public String getTransfer_balance() {
        return transfer_balance;
    }

    public String getUnfrozen_balance() {
        return unfrozen_balance;
    }

    /**
     * Setters store the reference as given with no trimming or validation; passing null clears the
     * field.
     */
    public void setAsset(String asset) {
        this.asset = asset;
    }

    public void setCash_on_hold(String cash_on_hold) {
        this.cash_on_hold = cash_on_hold;
    }

    public void setCurrent_balance(String current_balance) {
        this.current_balance = current_balance;
    }

    public void setEnable_balance(String enable_balance) {
        this.enable_balance = enable_balance;
    }

    public void setFine_integral(String fine_integral) {
        this.fine_integral = fine_integral;
    }

    public void setFrozen_balance(String frozen_balance) {
        this.frozen_balance = frozen_balance;
    }

    public void setFund_account(String fund_account) {
        this.fund_account = fund_account;
    }

    public void setGf_fetch_balance_t(String gf_fetch_balance_t) {
        this.gf_fetch_balance_t = gf_fetch_balance_t;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setMargin_value(String margin_value) {
        this.margin_value = margin_value;
    }

    public void setMarket_value(String market_value) {
        this.market_value = market_value;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public void setNet_cash_move(String net_cash_move) {
        this.net_cash_move = net_cash_move;
    }

    public void setReal_buy_balance(String real_buy_balance) {
        this.real_buy_balance = real_buy_balance;
    }

    public void setReal_sell_balance(String real_sell_balance) {
        this.real_sell_balance = real_sell_balance;
    }

    public void setTradeday_balance(String tradeday_balance) {
        this.tradeday_balance = tradeday_balance;
    }

    public void setTransfer_balance(String transfer_balance) {
        this.transfer_balance = transfer_balance;
    }

    public void setUnfrozen_balance(String unfrozen_balance) {
        this.unfrozen_balance = unfrozen_balance;
    }
}
