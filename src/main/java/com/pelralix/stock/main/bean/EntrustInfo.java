/*
 * Holds the details of one entrust record: client id, amount, buy/sell code and name, entrust
 * number and status, an error message, fund account and init date. Every field is a String,
 * including the amount and date, so any parsing into numbers or dates is left to the caller. Field
 * and accessor names use snake case, and toString lists all values for logging.
 */
package com.pelralix.stock.main.bean;

public class EntrustInfo {

    private String client_id;
    /**
     * Kept as text; convert it before doing arithmetic, since no numeric form is stored.
     */
    private String entrust_amount;
    private String entrust_bs;
    private String entrust_bs_name;
    private String entrust_no;
    private String entrust_status;
    /**
     * Stays null unless set; nothing here sets it from the status.
     */
    private String error_message;
    private String fund_account;
    private String init_date;

    public String getClient_id() {
        return client_id;
    }

    public String getEntrust_amount() {
        return entrust_amount;
    }

    public String getEntrust_bs() {
        return entrust_bs;
    }

    public String getEntrust_bs_name() {
        return entrust_bs_name;
    }

    public String getEntrust_no() {
        return entrust_no;
    }

    public String getEntrust_status() {
        return entrust_status;
    }

    public String getError_message() {
        return error_message;
    }

    public String getFund_account() {
        return fund_account;
    }

    public String getInit_date() {
        return init_date;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setEntrust_amount(String entrust_amount) {
        this.entrust_amount = entrust_amount;
    }

    public void setEntrust_bs(String entrust_bs) {
        this.entrust_bs = entrust_bs;
    }

    public void setEntrust_bs_name(String entrust_bs_name) {
        this.entrust_bs_name = entrust_bs_name;
    }

    public void setEntrust_no(String entrust_no) {
        this.entrust_no = entrust_no;
    }

    public void setEntrust_status(String entrust_status) {
        this.entrust_status = entrust_status;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public void setFund_account(String fund_account) {
        this.fund_account = fund_account;
    }

    public void setInit_date(String init_date) {
        this.init_date = init_date;
    }

    /**
     * Prints fields in a different order from their declarations, without quotes, so a null field
     * shows as the bare word null and an empty one shows nothing after the equals sign.
     */
    @Override
    public String toString() {
        return "EntrustInfo{" +
                "entrust_no=" + entrust_no +
                ", entrust_bs_name=" + entrust_bs_name +
                ", entrust_amount=" + entrust_amount +
                ", error_message=" + error_message +
                ", entrust_bs=" + entrust_bs +
                ", init_date=" + init_date +
                ", entrust_status=" + entrust_status +
                ", fund_account=" + fund_account +
                ", client_id=" + client_id +
                '}';
    }
}
