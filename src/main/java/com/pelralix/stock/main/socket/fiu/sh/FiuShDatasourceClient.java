/*
 * Keeps a WebSocket push connection open only while an open check reports true, and closes it
 * otherwise. connect and reconnetion both go through checkSHOpenAsync, which asks the server for
 * its time and caches the result for 20 seconds; a true result leads to init. init builds a Netty
 * pipeline on a background thread, performs the WebSocket handshake and starts the heartbeat.
 * Fields inherited from FiuDatasourceClient (group, channel, initThread, lastConnectTime) are
 * shared between these paths.
 */
package com.pelralix.stock.main.socket.fiu.sh;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.pelralix.stock.common.callback.CommonCallback;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.socket.fiu.FiuDatasourceClient;
import com.pelralix.stock.main.socket.fiu.sh.handler.SHDataReceiveHandler;
import com.pelralix.stock.main.socket.fiu.sh.handler.SHShakeHandler;
import com.pelralix.stock.main.socket.fiu.sh.protocol.SHFiuCommand;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.user.net.UserRetrofit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;

public class FiuShDatasourceClient extends FiuDatasourceClient {
    /**
     * Parsed from url on every init run, so a changed url takes effect on the next connection
     * attempt.
     */
    private URI websocketURI;
    /**
     * Zero means no server-time check has succeeded yet; only a successful check with a positive
     * time sets it.
     */
    private long lastCheckTime = 0;
    private boolean lastCheckValue = false;
    private String url;

    public FiuShDatasourceClient(String url) {
        this.url = url;
        fiuCommand = new SHFiuCommand();
    }

    /**
     * When the last good check is under 20 seconds old, the callback runs at once on the caller's
     * thread with the cached value. Otherwise the callback runs on the Android main thread once
     * the server time request finishes or fails.
     */
    public void checkSHOpenAsync(final CommonCallback<Boolean> callback) {
        if (lastCheckTime != 0 && (System.currentTimeMillis() - lastCheckTime) < 20 * 1000) {
            callback.call(lastCheckValue);
            return;
        }
        UserRetrofit.getInstance()
                .sysServerTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Long>() {
                    // The local fallback updates lastCheckValue but not lastCheckTime, so the next
                    // call asks the server again instead of reusing this value.
                    @Override
                    public void handleError(Throwable e) {
                        // 异常时按本地计算
                        lastCheckValue = OpenStatusUtils.shOpen();
                        callback.call(lastCheckValue);
                    }

                    @Override
                    public void onSuccess(@NonNull Long currentTime) {
                        try {
                            // A null or non-positive time also uses the local calculation and
                            // leaves the cache timestamp unchanged.
                            if (currentTime != null && currentTime > 0) {
                                lastCheckTime = System.currentTimeMillis();
                                // The added offset is 60*60*8*1000 = 28,800,000 ms, which is eight
                                // hours added to the server time before the open check.
                                lastCheckValue = OpenStatusUtils.shOpen(currentTime + (60 * 60 * 8 * 1000));
                            } else {
                                lastCheckValue = OpenStatusUtils.shOpen();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            lastCheckValue = OpenStatusUtils.shOpen();
                        }
                        callback.call(lastCheckValue);
                    }
                });
    }

    @Override
    public synchronized void init() {
        // init is synchronized, and a still-running connection thread makes repeated calls return
        // without effect, so at most one connection attempt runs at a time.
        if (this.initThread != null && this.initThread.isAlive()) {
            Log.i(">>>>FIU<<<<<", "A股 initing.....");
            return;
        }
        this.initThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i(">>>>FIU<<<<<", "A股推送开始连接.....");
                    reset(true);
                    websocketURI = new URI(url);
                    final String scheme = websocketURI.getScheme() == null ? "ws" : websocketURI.getScheme();
                    final String host = websocketURI.getHost() == null ? "127.0.0.1" : websocketURI.getHost();
                    final int port;

                    if (websocketURI.getPort() == -1) {
                        if ("ws".equalsIgnoreCase(scheme)) {
                            port = 80;
                        } else if ("wss".equalsIgnoreCase(scheme)) {
                            port = 443;
                        } else {
                            port = -1;
                        }
                    } else {
                        port = websocketURI.getPort();
                    }

                    final boolean ssl = "wss".equalsIgnoreCase(scheme);

                    // Any scheme other than ws or wss ends the attempt here, after the port has
                    // been set to -1, so no event loop group is created.
                    if (!"ws".equalsIgnoreCase(scheme) && !"wss".equalsIgnoreCase(scheme)) {
                        System.err.println("Only WS(S) is supported.");
                        return;
                    }
                    final Bootstrap bootstrap = new Bootstrap();
                    group = new NioEventLoopGroup();
                    DefaultHttpHeaders defaultHttpHeaders = new DefaultHttpHeaders();
                    // The handshaker uses protocol version 13, no subprotocol, extensions allowed
                    // and empty custom headers.
                    final WebSocketClientHandshaker handshaker =
                            WebSocketClientHandshakerFactory.newHandshaker(websocketURI, WebSocketVersion.V13,
                                    null, true, defaultHttpHeaders);
                    bootstrap.option(ChannelOption.SO_KEEPALIVE, Boolean.TRUE)
                            .group(group)
                            .channel(NioSocketChannel.class)
                            .handler(new ChannelInitializer<SocketChannel>() {
                                @Override
                                protected void initChannel(SocketChannel ch) {
                                    ChannelPipeline pipeline = ch.pipeline();
                                    try {
                                        // The SSL handler has to come first so the HTTP codec
                                        // reads decrypted bytes.
                                        if (ssl) {
                                            SslContext sslContext = SslContextBuilder.forClient().build();
                                            pipeline.addLast(sslContext.newHandler(ch.alloc(), host, port));
                                        }

                                        pipeline
                                                .addLast(new HttpClientCodec(), new HttpObjectAggregator(10 * 1024 * 1024));
                                        pipeline.addLast("dataReceiveHandler", new SHDataReceiveHandler(FiuShDatasourceClient.this));
                                        // The name "hookedHandler" must match the pipeline lookup
                                        // done after connect.
                                        pipeline.addLast("hookedHandler", new SHShakeHandler());
                                    } catch (Exception e) {
                                        Log.i(">>>>FIU<<<<<", "A股推送连接异常.....");
                                        e.printStackTrace();
                                    }
                                }
                            });

                    // The connect blocks this background thread until the TCP connection is up;
                    // the host comes straight from the URI rather than the defaulted value.
                    channel = bootstrap.connect(websocketURI.getHost(), port).sync().channel();
                    SHShakeHandler handler = (SHShakeHandler) channel.pipeline().get("hookedHandler");

                    // The handshaker has to be set on the handler before the handshake starts so
                    // the handler can finish it when the response arrives.
                    handler.setHandshaker(handshaker);
                    handshaker.handshake(channel);
                    // Blocks until the handshake completes, so lastConnectTime and the heartbeat
                    // only start after a working WebSocket.
                    handler.handshakeFuture().sync();
                    lastConnectTime = System.currentTimeMillis();
                    startHeartBeat(true);
                    // 连接事件
                    EventBus.getDefault().post(new PushEvent(502, new JsonElement() {
                        @Override
                        public JsonElement deepCopy() {
                            return null;
                        }
                    }));
                    Log.i(">>>>FIU<<<<<", "A股推送连接成功.....");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(">>>>FIU<<<<<", "A股推送连接异常.....");
                }
            }
        });

        this.initThread.start();
    }

    @Override
    public void reconnetion() {
        // A reconnect is only tried if no connection has been made or the last one was made more
        // than 5000 ms ago. Calls within that window do nothing.
        if (lastConnectTime == 0
                || System.currentTimeMillis() - lastConnectTime > 5000L) {
            checkSHOpenAsync(new CommonCallback<Boolean>() {
                @Override
                public void call(Boolean isOpen) {
                    if (isOpen) {
                        init();
                    } else {
                        if (null != group) {
                            Log.e(">>>>FIU<<<<<", "A股未开盘,A股连接关闭");
                        } else {
                            Log.e(">>>>FIU<<<<<", "A股未开盘，不需重新连接");
                        }
                        // When the open check is false, reset(false) runs whether or not a group
                        // exists; only the log message differs.
                        reset(false);
                    }
                }
            });
        }
    }


    @Override
    public void connect() {
        // Unlike reconnetion, this has no 5-second limit and always runs the open check, which may
        // be answered from the 20-second cache.
        checkSHOpenAsync(new CommonCallback<Boolean>() {
            @Override
            public void call(Boolean isOpen) {
                if (isOpen) {
                    init();
                } else {
                    if (null != group) {
                        Log.e(">>>>FIU<<<<<", "A股未开盘,A股连接关闭");
                    } else {
                        Log.e(">>>>FIU<<<<<", "A股未开盘，不需连接");
                    }
                    reset(false);
                }
            }
        });
    }
}
