/*
 * Describes one trading pair's configuration: the coin and its id, trade area and sub area, two
 * precision settings, two fees, two status ints and a sequence number. The fields and their
 * accessors use snake_case names such as getCoin_id, and callers must spell them the same way.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * 所有的交易对
 */

public class TradePairConfBean extends BaseBean {
    /**
     * 小数位
     */
    private int amot_precision;

    /**
     * 币种
     */
    private String coin;
    /**
     * 币种id
     */
    private int coin_id;
    /**
     * 配置id
     */
    private int conf_service_id;
    /**
     * 正常交易手续费
     */
    private String normal_fee;
    /**
     * 交易开关
     */
    private int open_status;
    /**
     * 精度
     */
    private int precision;
    /**
     * 排序编号
     */
    private int seq;
    /**
     * 状态
     */
    private int status;
    /**
     * 子区块链
     */
    private int sub_area;
    /**
     * 交易区块链
     */
    private String trade_area;
    /**
     * 优惠后手续费
     */
    private String trade_discount_fee;

    /**
     * amot_precision and precision are two separate ints; neither is derived from the other, and
     * each reads 0 until set.
     */
    public int getAmot_precision() { return amot_precision; }

    public String getCoin() { return coin; }

    public int getCoin_id() { return coin_id; }

    public int getConf_service_id() { return conf_service_id; }

    /**
     * Both normal_fee and trade_discount_fee are kept as Strings and nothing here parses them, so
     * callers doing arithmetic must parse the text and handle null or malformed values.
     */
    public String getNormal_fee() { return normal_fee; }

    /**
     * open_status and status are independent ints, and this class defines no allowed values for
     * either.
     */
    public int getOpen_status() { return open_status; }

    public int getPrecision() { return precision; }

    /**
     * seq is only stored; nothing here sorts by it.
     */
    public int getSeq() { return seq; }

    public int getStatus() { return status; }

    public int getSub_area() { return sub_area; }

    public String getTrade_area() { return trade_area; }

    public String getTrade_discount_fee() { return trade_discount_fee; }

    public void setAmot_precision(int amot_precision) { this.amot_precision = amot_precision; }

    public void setCoin(String coin) { this.coin = coin; }

    public void setCoin_id(int coin_id) { this.coin_id = coin_id; }

    public void setConf_service_id(int conf_service_id) { this.conf_service_id = conf_service_id; }

    public void setNormal_fee(String normal_fee) { this.normal_fee = normal_fee; }

    public void setOpen_status(int open_status) { this.open_status = open_status; }

    public void setPrecision(int precision) { this.precision = precision; }

    public void setSeq(int seq) { this.seq = seq; }

    public void setStatus(int status) { this.status = status; }

    public void setSub_area(int sub_area) { this.sub_area = sub_area; }

    public void setTrade_area(String trade_area) { this.trade_area = trade_area; }

    public void setTrade_discount_fee(String trade_discount_fee) { this.trade_discount_fee = trade_discount_fee; }
}
