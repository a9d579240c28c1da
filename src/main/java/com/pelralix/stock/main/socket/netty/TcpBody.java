/*
 * JSON body of every frame in both directions: a message code, an optional market flag, an API
 * version and a free-form JSON payload.
 */
package com.pelralix.stock.main.socket.netty;

import com.google.gson.JsonElement;
import com.pelralix.stock.main.bean.BaseBean;

public class TcpBody extends BaseBean {


    private int code;
    private String marketFlag;
    /**
     * Outgoing bodies carry version 1 unless setApiVersion changes it.
     */
    private int apiVersion = 1;
    private JsonElement content;

    /**
     * Only the code is set here; NettyClient adds the content before encoding, and marketFlag
     * stays null unless set.
     */
    public TcpBody(int code) {
        this.code = code;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public int getCode() {
        return code;
    }

    public JsonElement getContent() {
        return content;
    }


    public String getMarketFlag() {
        return marketFlag;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(JsonElement content) {
        this.content = content;
    }


    /**
     * 市场标记
     *
     * @param marketFlag HK US
     */
    public void setMarketFlag(String marketFlag) {
        this.marketFlag = marketFlag;
    }


    @Override
    public String toString() {
        return "TcpBody{" +
            "code=" + code +
            ", marketFlag='" + marketFlag + '\'' +
            ", apiVersion=" + apiVersion +
            ", content='" + content + '\'' +
            '}';
    }
}
