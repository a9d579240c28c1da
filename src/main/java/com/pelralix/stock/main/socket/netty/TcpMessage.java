/*
 * Pairs a frame's header with its body; TcpDecoder produces these, NettyClientHandler consumes
 * them, and NettyClient builds them for TcpEncoder to write.
 */
package com.pelralix.stock.main.socket.netty;

import com.pelralix.stock.main.bean.BaseBean;

class TcpMessage extends BaseBean {

    private TcpHeader tcpHeader;
    private TcpBody tcpBody;

    /**
     * Neither part is checked for null here; the handler returns early on a null body.
     */
    TcpMessage(TcpHeader tcpHeader, TcpBody tcpBody) {
        this.tcpHeader = tcpHeader;
        this.tcpBody = tcpBody;
    }

    TcpHeader getTcpHeader() {
        return tcpHeader;
    }

    public TcpBody getTcpBody() {
        return tcpBody;
    }

    public void setTcpBody(TcpBody tcpBody) {
        this.tcpBody = tcpBody;
    }

    public void setTcpHeader(TcpHeader tcpHeader) {
        this.tcpHeader = tcpHeader;
    }

    @Override
    public String toString() {
        return "TcpMessage{" +
            "tcpHeader=" + tcpHeader +
            ", tcpBody='" + tcpBody + '\'' +
            '}';
    }
}
