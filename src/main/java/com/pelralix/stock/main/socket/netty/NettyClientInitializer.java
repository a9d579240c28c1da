package com.pelralix.stock.main.socket.netty;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

/**
 * Pipeline of the quote socket. A frame is the TcpHeader (short version, int body length, int
 * space) and then the JSON body, so frames are cut on the length at offset 2, with the 4-byte
 * space between it and the body, before TcpDecoder reads one whole frame.
 */
class NettyClientInitializer extends ChannelInitializer<SocketChannel> {
    private static final int MAX_FRAME_LENGTH = 10 * 1024 * 1024;

    @Override
    protected void initChannel(SocketChannel ch) {
        ch.pipeline()
            .addLast(new LengthFieldBasedFrameDecoder(MAX_FRAME_LENGTH, 2, 4, 4, 0))
            .addLast(new TcpDecoder())
            .addLast(new TcpEncoder())
            .addLast(new NettyClientHandler());
    }
}
