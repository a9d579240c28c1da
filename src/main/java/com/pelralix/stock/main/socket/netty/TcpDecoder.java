/*
 * Turns each inbound buffer into one TcpMessage. It reads a 10-byte header, a short version
 * followed by an int body length and an int spare field, then takes the remaining readable bytes
 * as a UTF-8 JSON TcpBody.
 */
package com.pelralix.stock.main.socket.netty;

import com.pelralix.stock.common.utils.JsonUtils;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.util.CharsetUtil;

import java.util.List;

class TcpDecoder extends ByteToMessageDecoder {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {

        short version = in.readShort();
        int bodyLength = in.readInt();
        int space = in.readInt();
        TcpHeader tcpHeader = new TcpHeader(version, bodyLength, space);
        String body = in.toString(CharsetUtil.UTF_8);
        // toString leaves the reader index in place; without this skip the body bytes would stay
        // readable and be decoded again as the start of a new frame.
        in.skipBytes(in.readableBytes());
        TcpBody tcpContent = JsonUtils.json2Object(body, TcpBody.class);

        TcpMessage tcpMessage = new TcpMessage(tcpHeader, tcpContent);

        out.add(tcpMessage);

    }
}
