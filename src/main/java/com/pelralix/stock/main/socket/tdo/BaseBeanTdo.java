/*
 * Builds a compact quote record (asset ID, name, price, change, change percent, English name) from
 * either a PanelBeanTdo or a PanelBean. Only the PanelBean path fills the two name fields, and it
 * stores them Base64-encoded rather than as plain text. The class has no getters, so toString is
 * its only reader here.
 */
package com.pelralix.stock.main.socket.tdo;

import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.common.utils.security.Base64;
import com.pelralix.stock.main.bean.PanelBean;

public class BaseBeanTdo {
    // 资产ID
    private String assetId;

    // 名称
    private String name;

    // 最新价格
    private double price;

    // 涨跌额
    private double change;

    // 涨跌百分比
    private double changePercent;

    // 英文名称
    private String nameEn;


    public BaseBeanTdo() {
    }

    /**
     * Copies only the ID and the three numeric fields, so name and nameEn stay null on this path.
     */
    public BaseBeanTdo(PanelBeanTdo panelBeanTdo) {
        this.assetId = panelBeanTdo.getAssetId();
        this.price = panelBeanTdo.getPrice();
        this.change = panelBeanTdo.getChange();
        this.changePercent = panelBeanTdo.getChangePercent();
    }

    public BaseBeanTdo(PanelBean panelBean) {
        this.assetId = panelBean.getAssetId();
        this.price = panelBean.getPrice();
        this.change = panelBean.getChange();
        this.name = Base64.encode(panelBean.getName());
        this.changePercent = panelBean.getChangePercent();
        // 无英文名称时以资产ID代替
        if (!StringUtils.hasText(panelBean.getNameEn()) || "NULL".equals(panelBean.getNameEn())){
            // A blank value and the literal text "NULL" both count as missing, so an asset "AAPL"
            // whose nameEn is "NULL" gets the encoded form of "AAPL".
            this.nameEn = Base64.encode(panelBean.getAssetId());
        }else {
            this.nameEn = Base64.encode(panelBean.getNameEn());
        }
    }


    public static void main(String[] args) {
    }

    @Override
    public String toString() {
        return "BaseBeanTdo{" +
                "assetId='" + assetId + '\'' +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", change=" + change +
                ", changePercent=" + changePercent +
                ", nameEn='" + nameEn + '\'' +
                '}';
    }
}
