/*
 * Completes the client side of a WebSocket handshake and reports the outcome through a
 * ChannelPromise. handlerAdded creates the promise when the handler joins the pipeline.
 * setHandshaker must be called before the first message arrives, because channelRead0 calls the
 * handshaker right away. Until the handshake completes, the first inbound message is treated as
 * the server's handshake response. A failed handshake is reported by failing the promise rather
 * than by throwing.
 */
package com.pelralix.stock.main.socket.fiu.us.handler;

import android.util.Log;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;
import io.netty.util.CharsetUtil;

/**
 * @description 这里的handler主要用于启动progorole 的shakehandler 来进行和fiu的握手
 */
public class UsShakeHandler extends SimpleChannelInboundHandler<Object> {

    WebSocketClientHandshaker handshaker;
    ChannelPromise handshakeFuture;//聚合类：用于保存异步任务的最终状态（因为异步任务可能是成功、失败、取消过等）

    public UsShakeHandler() {
        super();
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
        Channel ch = ctx.channel();
        // The pipeline must deliver this message as a FullHttpResponse; any other type fails the
        // cast with a ClassCastException.
        if (!handshaker.isHandshakeComplete()) {
            try {
                FullHttpResponse httpResponse = (FullHttpResponse) msg;
                handshaker.finishHandshake(ch, httpResponse);
                handshakeFuture.setSuccess();
                Log.i(getClass().getName(), " UsShakeHandler *** 握手成功!");
            } catch (WebSocketHandshakeException e) {
                FullHttpResponse res = (FullHttpResponse) msg;
                String errorMsg = String.format("WebSocket客户端连接失败，状态为:%s", res.status());
                // The failure message carries the HTTP status, so code waiting on the promise can
                // see why the upgrade was refused.
                handshakeFuture.setFailure(new Exception(errorMsg));
            }
        } else if (msg instanceof FullHttpResponse) {
            FullHttpResponse response = (FullHttpResponse) msg;
            throw new IllegalStateException(
                    "未预料的错误(getStatus=" + response.status() + ", content="
                            + response.content().toString(CharsetUtil.UTF_8) + ")");
        }
    }

    public ChannelPromise getHandshakeFuture() {
        return handshakeFuture;
    }

    public WebSocketClientHandshaker getHandshaker() {
        return handshaker;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
        // A fresh promise is created for each channel this handler is added to. Code that waits on
        // it should get it after this point.
        handshakeFuture = ctx.newPromise();
    }

    public ChannelFuture handshakeFuture() {
        return handshakeFuture;
    }


    /**
     * Replaces the promise created in handlerAdded, so later success or failure goes to the
     * supplied promise.
     */
    public void setHandshakeFuture(ChannelPromise handshakeFuture) {
        this.handshakeFuture = handshakeFuture;
    }

    public void setHandshaker(WebSocketClientHandshaker handshaker) {
        this.handshaker = handshaker;
    }
}
