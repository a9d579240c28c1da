/*
 * Record of one historical order as snake-case strings on top of BaseBean: stock code and two name
 * fields, entrust and business amounts and prices, dates and time, status, side, number and
 * exchange. All values, numbers included, stay as text, and toString prints every field.
 */
package com.pelralix.stock.main.bean;

public class HisEntrust extends BaseBean {

    /**
     * Snake-case field names are kept as is; a mapper binding by field name, as Gson does by
     * default, reads keys of exactly that spelling, so a rename changes which key fills the field.
     */
    private String stock_code;
    private String stock_namegb;
    /**
     * Amounts and prices are strings, so nothing is rounded or parsed here; comparing or summing
     * them needs a parse by the caller, and null or empty text passes through.
     */
    private String entrust_amount;
    private String entrust_price;
    private String business_amount;
    private String business_price;
    /**
     * entrust_date, init_date and entrust_time are separate strings and are never combined or
     * checked for format in this class.
     */
    private String entrust_date;
    private String init_date;
    private String entrust_time;
    private String entrust_status;
    private String entrust_bs;
    private String entrust_no;
    private String exchange_type;
    private String stock_name;
    private String status_name;

    public HisEntrust() {
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_namegb() {
        return stock_namegb;
    }

    public String getEntrust_amount() {
        return entrust_amount;
    }

    public String getEntrust_price() {
        return entrust_price;
    }

    public String getBusiness_amount() {
        return business_amount;
    }

    public String getBusiness_price() {
        return business_price;
    }

    public String getEntrust_date() {
        return entrust_date;
    }

    public String getInit_date() {
        return init_date;
    }

    public String getEntrust_time() {
        return entrust_time;
    }

    public String getEntrust_status() {
        return entrust_status;
    }

    public String getEntrust_bs() {
        return entrust_bs;
    }

    public String getEntrust_no() {
        return entrust_no;
    }

    public String getExchange_type() {
        return exchange_type;
    }

    public String getStock_name() {
        return stock_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public void setStock_namegb(String stock_namegb) {
        this.stock_namegb = stock_namegb;
    }

    public void setEntrust_amount(String entrust_amount) {
        this.entrust_amount = entrust_amount;
    }

    public void setEntrust_price(String entrust_price) {
        this.entrust_price = entrust_price;
    }

    public void setBusiness_amount(String business_amount) {
        this.business_amount = business_amount;
    }

    public void setBusiness_price(String business_price) {
        this.business_price = business_price;
    }

    public void setEntrust_date(String entrust_date) {
        this.entrust_date = entrust_date;
    }

    public void setInit_date(String init_date) {
        this.init_date = init_date;
    }

    public void setEntrust_time(String entrust_time) {
        this.entrust_time = entrust_time;
    }

    public void setEntrust_status(String entrust_status) {
        this.entrust_status = entrust_status;
    }

    public void setEntrust_bs(String entrust_bs) {
        this.entrust_bs = entrust_bs;
    }

    public void setEntrust_no(String entrust_no) {
        this.entrust_no = entrust_no;
    }

    public void setExchange_type(String exchange_type) {
        this.exchange_type = exchange_type;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    @Override
    public String toString() {
        // Builds one line naming every field, and a null field prints as null through string
        // concatenation. Code, both names, status, side, number, exchange and status name are
        // wrapped in single quotes, while amounts, prices, dates and time are printed bare, so
        // entrust_price 12.5 shows as entrust_price=12.5 and stock_code 600000 as
        // stock_code='600000'.
        return "HisEntrust{" +
                ", stock_code='" + stock_code + '\'' +
                ", stock_namegb='" + stock_namegb + '\'' +
                ", entrust_amount=" + entrust_amount +
                ", entrust_price=" + entrust_price +
                ", business_amount=" + business_amount +
                ", business_price=" + business_price +
                ", entrust_date=" + entrust_date +
                ", init_date=" + init_date +
                ", entrust_time=" + entrust_time +
                ", entrust_status='" + entrust_status + '\'' +
                ", entrust_bs='" + entrust_bs + '\'' +
                ", entrust_no='" + entrust_no + '\'' +
                ", exchange_type='" + exchange_type + '\'' +
                ", stock_name='" + stock_name + '\'' +
                ", status_name='" + status_name + '\'' +
                '}';
    }
}
