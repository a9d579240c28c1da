/*
 * Holds the fixed header fields of a frame, version, body length and a spare int, which TcpEncoder
 * writes and TcpDecoder reads back in that order.
 */
package com.pelralix.stock.main.socket.netty;

import com.pelralix.stock.main.bean.BaseBean;

class TcpHeader extends BaseBean {
    /**
     * 版本号；
     */
    private short version;
    /**
     * 正文长度；
     */
    private int bodyLength;

    /**
     * Zero unless given, so every frame NettyClient sends carries 0 here.
     */
    private int space = 0;


    TcpHeader(short version, int bodyLength) {
        this.version = version;
        this.bodyLength = bodyLength;
    }

    /**
     * Used by TcpDecoder to keep the spare value exactly as received.
     */
    TcpHeader(short version, int bodyLength, int space) {
        this.version = version;
        this.bodyLength = bodyLength;
        this.space = space;
    }

    public int getBodyLength() {
        return bodyLength;
    }

    public int getSpace() {
        return space;
    }

    public short getVersion() {
        return version;
    }

    public void setBodyLength(int bodyLength) {
        this.bodyLength = bodyLength;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setVersion(short version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "TcpHeader{" +
            "version=" + version +
            ", bodyLength=" + bodyLength +
            ", space=" + space +
            '}';
    }

}
