/*
 * Generic holder for a trade response: an error code kept as a string, a message and a typed body,
 * each with a plain getter and setter.
 */
package com.pelralix.stock.trade.net;

public class TradeHttpResult<T>{
    private String errno;
    private String message;
    private T body;

    public T getBody() {
        return body;
    }

    public String getErrno() {
        return errno;
    }

    public String getMessage() {
        return message;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
