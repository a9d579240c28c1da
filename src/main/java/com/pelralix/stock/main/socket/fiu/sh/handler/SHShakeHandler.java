/*
 * Completes the client side of a WebSocket opening handshake and reports the outcome through a
 * ChannelPromise. setHandshaker must be called before the first inbound message; the promise is
 * created in handlerAdded. The first message read before completion finishes or fails the
 * handshake, and any later HTTP response raises an error.
 */
package com.pelralix.stock.main.socket.fiu.sh.handler;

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

public class SHShakeHandler extends SimpleChannelInboundHandler<Object> {
    WebSocketClientHandshaker handshaker;
    /**
     * 当前这个Netty handler的异步任务
     */
    ChannelPromise handshakeFuture;


    public SHShakeHandler() {
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
        Channel ch = ctx.channel();
        //握手协议返回，设置结束握手
        if (!handshaker.isHandshakeComplete()) {
            try {
                FullHttpResponse response = (FullHttpResponse) msg;
                /**
                 * 对handShake响应消息，进行握手验证
                 * 验证通过，握手流程结束
                 */
                handshaker.finishHandshake(ch, response);
                handshakeFuture.setSuccess();

                Log.i(getClass().getName()," HK 握手成功!");
                return;
            } catch (WebSocketHandshakeException e) {
                FullHttpResponse res = (FullHttpResponse) msg;
                String errorMsg = String.format("WebSocket客户端连接失败，状态为:%s", res.status());
                // A rejected response fails the promise with its HTTP status, so callers see the
                // failure through the future.
                handshakeFuture.setFailure(new Exception(errorMsg));
            }
        } else if (msg instanceof FullHttpResponse) {
            FullHttpResponse response = (FullHttpResponse) msg;
            throw new IllegalStateException("未预料的错误(getStatus=" + response.status() + ", content="
                    + response.content().toString(CharsetUtil.UTF_8) + ")");
        }//其他消息不处理
    }

    public ChannelPromise getHandshakeFuture() {
        return handshakeFuture;
    }

    public WebSocketClientHandshaker getHandshaker() {
        return handshaker;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
        // The promise exists only after the handler joins a pipeline; before that, both future
        // getters return null.
        handshakeFuture = ctx.newPromise();
    }

    public ChannelFuture handshakeFuture() {
        return handshakeFuture;
    }

    public void setHandshakeFuture(ChannelPromise handshakeFuture) {
        this.handshakeFuture = handshakeFuture;
    }

    public void setHandshaker(WebSocketClientHandshaker handshaker) {
        this.handshaker = handshaker;
    }
}
