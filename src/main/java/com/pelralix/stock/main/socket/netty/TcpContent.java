package com.pelralix.stock.main.socket.netty;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * Content of the server's answer to the login message (code 1101): the channel id that later
 * subscriptions name.
 */
class TcpContent extends BaseBean {
    private String channelId;

    public String getChannelId() {
        return channelId;
    }
}
