/*
 * Writes a TcpMessage as the 10-byte header TcpDecoder reads (version, body length, spare int),
 * followed by the body serialized to JSON.
 */
package com.pelralix.stock.main.socket.netty;

import com.pelralix.stock.common.utils.JsonUtils;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

/**
 * Keeps no state between calls, so one instance may sit in several pipelines.
 */
@ChannelHandler.Sharable
class TcpEncoder extends MessageToByteEncoder<TcpMessage> {

    @Override
    protected void encode(ChannelHandlerContext ctx, TcpMessage msg, ByteBuf out) throws Exception {

        TcpHeader tcpHeader = msg.getTcpHeader();
        out.writeShort(tcpHeader.getVersion());
        out.writeInt(tcpHeader.getBodyLength());
        out.writeInt(tcpHeader.getSpace());
        TcpBody tcpContent = msg.getTcpBody();
        // getBytes() with no argument uses the platform default charset.
        out.writeBytes(JsonUtils.object2Json(tcpContent).getBytes());
    }
}
