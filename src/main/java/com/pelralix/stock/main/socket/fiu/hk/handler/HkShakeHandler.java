/*
 * Completes the client side of a WebSocket handshake: the first inbound message is taken as the
 * server's HTTP response and handed to the handshaker, and the result is reported through a
 * promise that handlerAdded creates. setHandshaker must be called before that first read. After
 * completion, a further FullHttpResponse raises IllegalStateException, and other messages are
 * consumed here without action.
 */
package com.pelralix.stock.main.socket.fiu.hk.handler;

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

public class HkShakeHandler extends SimpleChannelInboundHandler<Object> {
	ChannelPromise handshakeFuture;
	WebSocketClientHandshaker handshaker;
	@Override
	protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
		Channel ch = ctx.channel();
        // A first message that is not a FullHttpResponse fails the cast with a ClassCastException,
        // which is not caught here, so the promise stays pending.
        if (!handshaker.isHandshakeComplete()) {  
            try {  
                FullHttpResponse response = (FullHttpResponse) msg;  
                handshaker.finishHandshake(ch, response);  
                handshakeFuture.setSuccess();
                Log.i(getClass().getName(), " HK 握手成功!");
            } catch (WebSocketHandshakeException e) {  
                // The failure message carries the HTTP status of the rejected response.
                String errorMsg= String.format("WebSocket客户端连接失败，状态为:%s", ((FullHttpResponse) msg).status());
                handshakeFuture.setFailure(new Exception (errorMsg));  
            }  
            return;  
        }  
        if (msg instanceof FullHttpResponse) {  
            FullHttpResponse response = (FullHttpResponse) msg;  
            throw new IllegalStateException(  
                    "未预料的错误(getStatus=" + response.status()  
                            + ", content=" + response.content().toString(CharsetUtil.UTF_8) + ")");  
  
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
		// Runs when the handler joins the pipeline and replaces any promise set earlier through
		// setHandshakeFuture.
		handshakeFuture = ctx.newPromise(); 
	}
	/**
	 * Returns the same promise as getHandshakeFuture.
	 */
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
