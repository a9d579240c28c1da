/*
 * Maintains a Netty WebSocket connection to the US-stock push server. connect and reconnetion
 * first ask checkUsOpenAsync whether the market is open, using server time cached for 20 seconds.
 * When it is open they call init; when it is closed they call reset(false). init runs on its own
 * thread: it resets, builds a pipeline of optional TLS, HTTP codec, aggregator, data handler and
 * handshake handler, then connects and blocks until the handshake finishes. After that it records
 * lastConnectTime, starts heartbeats and posts a PushEvent. The initThread, group, channel,
 * lastConnectTime and fiuCommand state comes from FiuDatasourceClient.
 */
package com.pelralix.stock.main.socket.fiu.us;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.pelralix.stock.common.callback.CommonCallback;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.socket.fiu.FiuDatasourceClient;
import com.pelralix.stock.main.socket.fiu.us.handler.UsDataReceiveHandler;
import com.pelralix.stock.main.socket.fiu.us.handler.UsShakeHandler;
import com.pelralix.stock.main.socket.fiu.us.protocol.UsFiuCommand;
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

public class FiuUsDatasourceClient extends FiuDatasourceClient {
    private String url;
    private URI websocketURI;
    /**
     * Zero means no successful server-time check yet, and it forces a network call. It is set only
     * when the server returned a positive time.
     */
    private long lastCheckTime = 0L;
    /**
     * The last open/closed answer computed from server time, reused while lastCheckTime is under
     * 20 s old.
     */
    private boolean lastCheckValue = true;

    public FiuUsDatasourceClient (String url) {
        this.url = url;
        fiuCommand = new UsFiuCommand();
    }

    /**
     * Reports through the callback whether the US market is open. For example, after a check at
     * time t, a call at t+15 s reuses lastCheckValue immediately on the caller's thread, while a
     * call at t+25 s fetches server time again. Fallback answers from OpenStatusUtils.usOpen() are
     * never cached, because lastCheckTime stays unchanged on those paths.
     */
    public void checkUsOpenAsync (final CommonCallback<Boolean> callback) {
        if (lastCheckTime != 0 && (System.currentTimeMillis() - lastCheckTime) < 20000) {
            callback.call(lastCheckValue);
        } else {
            UserRetrofit.getInstance().sysServerTime()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSingleObserver<Long>() {
                        @Override
                        public void onSuccess (@NonNull Long serverTime) {
                            try {
                                if (serverTime != null && serverTime > 0) {
                                    lastCheckTime = System.currentTimeMillis();
                                    // Adds 28,800,000 ms (1000*60*60*8, i.e. 8 hours) to the
                                    // server time before asking usOpen. The int product fits, and
                                    // the sum is computed as a long.
                                    boolean value = OpenStatusUtils.usOpen(serverTime + 1000 * 60 * 60 * 8);
                                    lastCheckValue = value;
                                    callback.call(value);
                                } else {
                                    // A null or non-positive server time falls back to the
                                    // no-argument usOpen(), and the cache is left untouched.
                                    callback.call(OpenStatusUtils.usOpen());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.call(OpenStatusUtils.usOpen());
                            }
                        }

                        @Override
                        public void handleError (Throwable t) {
                            callback.call(OpenStatusUtils.usOpen());
                        }
                    });
        }
    }

    @Override
    public synchronized void init () {
        // Guards against starting a second connect while one is still running; a finished thread
        // lets a new attempt proceed.
        if (initThread != null && initThread.isAlive()) {
            Log.i(">>>>FIU<<<<<", "M股 initing.....");
            return;
        }
        initThread = new Thread() {
            @Override
            public void run () {

                try {
                    Log.i(">>>>FIU<<<<<", "美股推送开始连接.....");
                    // Tears down any previous connection before building a new one, so repeated
                    // init calls do not stack event loop groups or channels.
                    reset(true);
                    websocketURI = new URI(url);


                    // A URL without a scheme is treated as ws, and one without a host as
                    // 127.0.0.1.
                    final String scheme = websocketURI.getScheme() == null ? "ws" : websocketURI.getScheme();
                    final String host = websocketURI.getHost() == null ? "127.0.0.1" : websocketURI.getHost();

                    final int port;
                    // With no explicit port, ws maps to 80 and wss to 443. Any other scheme gets
                    // -1 but is rejected by the scheme check below before the port is used.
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

                    // An unsupported scheme ends the thread here, after reset(true) has already
                    // run, so the client is left disconnected.
                    if (!"ws".equalsIgnoreCase(scheme) && !"wss".equalsIgnoreCase(scheme)) {
                        System.err.println("Only WS(S) is supported.");
                        return;
                    }

                    group = new NioEventLoopGroup();


                    final Bootstrap bootstrap = new Bootstrap();
                    bootstrap.option(ChannelOption.SO_KEEPALIVE, true)
                            .group(group)
                            .channel(NioSocketChannel.class)
                            .handler(new ChannelInitializer<SocketChannel>() {
                                @Override
                                protected void initChannel (SocketChannel socketChannel) {
                                    ChannelPipeline p = socketChannel.pipeline();
                                    try {
                                        if (ssl) {
                                            SslContext sslContext = SslContextBuilder.forClient().build();
                                            p.addLast(
                                                    sslContext.newHandler(socketChannel.alloc(), host, port));
                                        }

                                        // The aggregator accepts HTTP messages up to 8192*1280 =
                                        // 10,485,760 bytes. The handler names matter, because the
                                        // shake handler is looked up by "hookedHandler" after
                                        // connecting.
                                        p.addLast(new HttpClientCodec(),
                                                new HttpObjectAggregator(8192 * 1280));
                                        p.addLast("dataReceiveHandler", new UsDataReceiveHandler(FiuUsDatasourceClient.this));
                                        p.addLast("hookedHandler", new UsShakeHandler());

                                    } catch (Exception e) {
                                        Log.i(">>>>FIU<<<<<", "美股推送连接异常.....");
                                        e.printStackTrace();
                                    }
                                }
                            });

                    DefaultHttpHeaders httpHeaders = new DefaultHttpHeaders();
                    //进行握手
                    WebSocketClientHandshaker handshaker = WebSocketClientHandshakerFactory.newHandshaker
                            (websocketURI, WebSocketVersion.V13, null, true, httpHeaders);
                    // sync blocks this worker thread until the TCP connect finishes, and it throws
                    // on failure, which the outer catch logs.
                    channel = bootstrap.connect(host, port).sync().channel();
                    UsShakeHandler shakeHandler = (UsShakeHandler) channel.pipeline().get("hookedHandler");
                    // The handshaker must be set on the handler before the handshake starts so the
                    // handler can complete it on the server's reply.
                    shakeHandler.setHandshaker(handshaker);
                    handshaker.handshake(channel);
                    //阻塞等待是否握手成功
                    shakeHandler.handshakeFuture().sync();

                    // lastConnectTime is updated only after a successful handshake, so failed
                    // attempts do not hold back the 5 s reconnect throttle.
                    lastConnectTime = System.currentTimeMillis();
                    Log.i(">>>>FIU<<<<<", "美股推送连接成功.....");
                    startHeartBeat(true);

                    // Notifies EventBus subscribers with code 502 that the connection is up. The
                    // payload is an anonymous JsonElement with no content.
                    EventBus.getDefault().post(new PushEvent(502, new JsonElement() {
                        @Override
                        public JsonElement deepCopy () {
                            return null;
                        }
                    }));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(">>>>FIU<<<<<", "美股连接异常");
                }
            }
        };
        initThread.start();
    }

    @Override
    public void reconnetion () {
        // Throttles reconnects to one per 5000 ms after the last successful connect. For example,
        // a call 3 s after connecting does nothing, while one 6 s after connecting rechecks market
        // status. A zero lastConnectTime always passes.
        if (lastConnectTime == 0 || (System.currentTimeMillis() - lastConnectTime) > 5000) {
            checkUsOpenAsync(new CommonCallback<Boolean>() {
                @Override
                public void call (Boolean isOpen) {
                    if (isOpen) {
                        init();
                    } else {
                        //未开盘时重置连接
                        if (group != null) {
                            Log.e(">>>>FIU<<<<<", "美股未开盘，连接关闭");
                        } else {
                            Log.e(">>>>FIU<<<<<", "美股未开盘，不需连接");
                        }
                        // While the market is closed, any existing connection is torn down without
                        // reconnecting.
                        reset(false);
                    }
                }
            });
        }
    }

    @Override
    public void connect () {
        checkUsOpenAsync(new CommonCallback<Boolean>() {
            @Override
            public void call (Boolean isOpen) {
                if (isOpen) {
                    init();
                } else {
                    //未开盘时重置连接
                    if (group != null) {
                        Log.e(">>>>FIU<<<<<", "美股未开盘，连接关闭");
                    } else {
                        Log.e(">>>>FIU<<<<<", "美股未开盘，不需连接");
                    }
                    reset(false);
                }
            }
        });
    }
}
