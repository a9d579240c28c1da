/*
 * Connects to the HK quote push feed over a WebSocket built with Netty, but only while the HK
 * market is judged open. connect and reconnetion both ask checkHkOpenAsync, which caches its
 * answer for 20 seconds, and then call either init or reset(false). reconnetion also refuses to
 * run within 5 seconds of the last successful connection. init builds the channel on its own
 * thread, performs the WebSocket handshake, then starts the heartbeat and posts a PushEvent once
 * the link is up. The channel, event loop group, init thread and last connect time are inherited
 * fields from FiuDatasourceClient.
 */
package com.pelralix.stock.main.socket.fiu.hk;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.pelralix.stock.common.callback.CommonCallback;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.socket.fiu.FiuDatasourceClient;
import com.pelralix.stock.main.socket.fiu.hk.handler.HkDataReceiveHandler;
import com.pelralix.stock.main.socket.fiu.hk.handler.HkShakeHandler;
import com.pelralix.stock.main.socket.fiu.hk.protocol.HkFiuCommand;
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
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;

public class FiuHkDatasourceClient extends FiuDatasourceClient {
    private String url;
    private URI websocketURI;


    public FiuHkDatasourceClient(String url) {
        this.url = url;
        // The HK command builder goes into the inherited fiuCommand field.
        fiuCommand = new HkFiuCommand();
    }


    /**
     * 重新连接
     */
    @Override
    public void reconnetion() {
        // lastConnectTime is set only after a successful handshake, so failed attempts never
        // throttle; a call 3 s after a success is ignored, one 6 s after it proceeds.
        if (lastConnectTime != 0 && System.currentTimeMillis() - lastConnectTime <= 5000) {
            return;//不能小于5s
        }

        checkHkOpenAsync(new CommonCallback<Boolean>() {
            @Override
            public void call(Boolean isOpen) {
                if (isOpen) {
                    init();
                } else {
                    if (group != null) {
                        Log.e(">>>>FIU<<<<<", "港股未开盘,港股连接关闭");
                    } else {
                        Log.e(">>>>FIU<<<<<", "港股未开盘，不需连接");
                    }
                    // reset(false) runs in both branches; the two log lines differ only by whether
                    // an event loop group exists yet.
                    reset(false);
                }
            }
        });
    }


    /**
     * Time of the last server-time check that succeeded, 0 until one has.
     */
    private long lastCheckTime = 0L;
    /**
     * Cached open flag; it starts true but is only read once lastCheckTime has been set.
     */
    private boolean lastCheckValue = true;

    public void checkHkOpenAsync(final CommonCallback<Boolean> bc) {
        // Within 20,000 ms of the last good check the cached value is delivered at once on the
        // caller's thread; otherwise the answer arrives later on the Android main thread.
        if (lastCheckTime != 0 && System.currentTimeMillis() - lastCheckTime < 20 * 1000) {
            bc.call(lastCheckValue);
            return;
        }

        UserRetrofit.getInstance().sysServerTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Long>() {
                    @Override
                    public void onSuccess(@NonNull Long timestamp) {
                        try {
                            // Only a positive server timestamp refreshes the cache; null, zero,
                            // exceptions and request failures fall back to
                            // OpenStatusUtils.hkOpen() and leave the cache untouched.
                            if (timestamp != null && timestamp > 0) {
                                lastCheckTime = System.currentTimeMillis();
                                // 8 h is 28,800,000 ms, added to the server time before it is
                                // judged.
                                boolean checkValue = OpenStatusUtils.hkOpen(timestamp + (8 * 60 * 60 * 1000));//时间需要 +8
                                lastCheckValue = checkValue;
                                bc.call(checkValue);
                            } else {
                                bc.call(OpenStatusUtils.hkOpen());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            bc.call(OpenStatusUtils.hkOpen());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        bc.call(OpenStatusUtils.hkOpen());
                    }
                });
    }

    @Override
    public synchronized void init() {

        // synchronized plus the live-thread check means a call made during a connect attempt only
        // logs and returns; once that thread has finished, successfully or not, a new attempt can
        // start.
        if (initThread != null && initThread.isAlive()) {
            Log.i(">>>>FIU<<<<<", "港股 initing.....");
            return;
        }
        // Runs on its own thread because connect and the handshake wait are blocking sync() calls.
        initThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i(">>>>FIU<<<<<", "港股推送开始连接.....");
                    // State is reset before the URL is parsed, so a bad URL or scheme still leaves
                    // the client reset.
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

                    // Any other scheme ends the attempt here, before an event loop group or
                    // channel is created.
                    if (!"ws".equalsIgnoreCase(scheme) && !"wss".equalsIgnoreCase(scheme)) {
                        System.err.println("Only WS(S) is supported.");
                        return;
                    }

                    Bootstrap bootstrap = new Bootstrap();
                    group = new NioEventLoopGroup();
                    HttpHeaders httpHeaders = new DefaultHttpHeaders();
                    final WebSocketClientHandshaker handshaker = WebSocketClientHandshakerFactory.newHandshaker(
                            websocketURI, WebSocketVersion.V13, null, true, httpHeaders);
                    bootstrap.option(ChannelOption.SO_KEEPALIVE, true).group(group)
                            .channel(NioSocketChannel.class)
                            .handler(new ChannelInitializer<SocketChannel>() {
                                @Override
                                protected void initChannel(SocketChannel socketChannel) {
                                    ChannelPipeline pipeline = socketChannel.pipeline();
                                    try {
                                        if (ssl) {
                                            // Added first in the pipeline so the HTTP codec and
                                            // every later handler work on decrypted data.
                                            SslContext sslContext = SslContextBuilder.forClient().build();
                                            pipeline.addLast(sslContext.newHandler(socketChannel.alloc(), host, port));
                                        }

                                        // The aggregator merges HTTP parts into whole messages of
                                        // at most 10,485,760 bytes (10 MiB).
                                        pipeline.addLast(new HttpClientCodec(),
                                                new HttpObjectAggregator(1024 * 1024 * 10));
                                        pipeline.addLast("dataReceiveHandler", new HkDataReceiveHandler(FiuHkDatasourceClient.this));
                                        // The name hookedHandler is looked up right after connect,
                                        // so it must match that lookup.
                                        pipeline.addLast("hookedHandler", new HkShakeHandler());
                                    } catch (Exception e) {
                                        Log.i(">>>>FIU<<<<<", "港股推送连接异常..... " + e.getMessage());
                                        e.printStackTrace();
                                    }
                                }
                            });
                    // Blocks until the TCP connection is made; a failure throws into the catch
                    // below.
                    channel = bootstrap.connect(websocketURI.getHost(), port).sync().channel();
                    HkShakeHandler handler = (HkShakeHandler) channel.pipeline().get("hookedHandler");
                    // The handshaker is set on the handler before handshake() is called, so it is
                    // in place ahead of the server's reply.
                    handler.setHandshaker(handshaker);
                    handshaker.handshake(channel);
                    // Waits for the handshake to complete; only after that are the connect time
                    // stored, the heartbeat started and the event posted.
                    handler.handshakeFuture().sync();
                    lastConnectTime= System.currentTimeMillis();
                    startHeartBeat(true);
                    // Event code 502 carries an anonymous JsonElement with no content whose
                    // deepCopy returns null.
                    EventBus.getDefault().post(new PushEvent(502,new JsonElement(){

                        @Override
                        public JsonElement deepCopy() {
                            return null;
                        }
                    }));
                    Log.i(">>>>FIU<<<<<", "港股推送连接成功.....");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(">>>>FIU<<<<<", "港股推送连接异常....." + e.getMessage());
                }
            }
        });
        initThread.start();
    }


    @Override
    public void connect() {
        checkHkOpenAsync(new CommonCallback<Boolean>() {
            @Override
            public void call(Boolean isOpen) {
                if (isOpen) {
                    init();
                } else {
                    if (group != null) {
                        Log.e(">>>>FIU<<<<<", "港股未开盘,港股连接关闭");
                    } else {
                        Log.e(">>>>FIU<<<<<", "港股未开盘，不需连接");
                    }
                    reset(false);
                }
            }
        });
    }

}
