package com.pelralix.stock.quotation.net;

/**
 * Response wrapper of the AEX quotation host (QuotationSFlutterService): a result code, its
 * message and the payload under "data".
 */
public class HttpAEXResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
