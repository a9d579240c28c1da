/*
 * Keeps a Netty WebSocket push connection for US option quotes, opened only while the market is
 * judged open. Both connect and reconnetion ask checkUsOpenAsync for an open flag, which is cached
 * for 20 seconds after a positive server-time reply. A true flag leads to init and a false one to
 * reset(false). init connects on its own thread: it resets state, parses the URL, builds a
 * pipeline of optional TLS, HTTP codec, aggregator, data handler and handshake handler, then
 * blocks on the handshake before starting heartbeats. The group, channel, initThread,
 * lastConnectTime and fiuCommand fields are inherited.
 */
package com.pelralix.stock.main.socket.fiu.us;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.pelralix.stock.common.callback.CommonCallback;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.socket.fiu.FiuDatasourceClient;
import com.pelralix.stock.main.socket.fiu.us.handler.UsOptDataReceiveHandler;
import com.pelralix.stock.main.socket.fiu.us.handler.UsShakeHandler;
import com.pelralix.stock.main.socket.fiu.us.protocol.UsOptFiuCommand;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;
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

public class FiuUsOptDatasourceClient extends FiuDatasourceClient {
    private URI websocketURI;
    private String url;

    /**
     * Zero means no successful check yet; only a positive server-time reply updates it.
     */
    private long lastCheckTime = 0;

    /**
     * 上次检查美股是否开盘
     */
    private boolean lastCheckValue = true;

    public FiuUsOptDatasourceClient(String url) {
        super();
        this.url = url;
        // Gives the inherited fiuCommand the US option command set.
        this.fiuCommand = new UsOptFiuCommand();
    }

    /**
     * Answers through the callback. Within 20 s of lastCheckTime it calls back at once with
     * lastCheckValue; for example, a check at t is reused at t+19,999 ms and refetched at t+20,000
     * ms. The server time is only tested for being positive, while the open flag itself comes from
     * MarketOpenStatus.isOpening(). On the network path the callback runs on the Android main
     * thread.
     */
    public void checkUsOpenAsync(CommonCallback<Boolean> callback) {
        boolean isUsOpen = false;
        if (lastCheckTime == 0 || System.currentTimeMillis() - lastCheckTime >= 20 * 1000) {
            UserRetrofit.getInstance().sysServerTime().observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    try {
                        if (null != aLong && aLong > 0) {
                            // Only a valid reply refreshes the cache, so after a bad reply, an
                            // exception or an error the next call asks the server again.
                            lastCheckTime = System.currentTimeMillis();
                            lastCheckValue = MarketOpenStatus.isOpening();
                            callback.call(lastCheckValue);
                        } else {
                            callback.call(MarketOpenStatus.isOpening());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.call(MarketOpenStatus.isOpening());
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    // A network error still answers the caller, using the local market status.
                    callback.call(MarketOpenStatus.isOpening());
                }
            });
        } else {
            isUsOpen = lastCheckValue;
            callback.call(isUsOpen);
        }
    }

    @Override
    public synchronized void init() {
        if (null == initThread || !initThread.isAlive()) {
            initThread = new Thread() {
                @Override
                public void run() {
                    try {
                        Log.i(">>>>FIU<<<<<", "美股期权推送开始连接.....");
                        // Runs before any new event loop group or channel is created.
                        reset(true);
                        websocketURI = new URI(url);
                        final String scheme = (websocketURI.getScheme() == null) ? "ws" : websocketURI.getScheme();
                        final String host = (websocketURI.getHost() == null) ? "127.0.0.1" : websocketURI.getHost();
                        final int port = (websocketURI.getPort() == -1) ? (("ws".equalsIgnoreCase(scheme) ? 80 : ("wss".equalsIgnoreCase(scheme) ? 443 : -1))) : websocketURI.getPort();
                        final boolean ssl = "wss".equalsIgnoreCase(scheme);

                        // Rejects the URL before the event loop group exists, so the thread ends
                        // without opening anything.
                        if (!"ws".equalsIgnoreCase(scheme) && !"wss".equalsIgnoreCase(scheme)) {
                            System.err.println("Only WS(S) is supported.");
                            return;
                        }
                        group = new NioEventLoopGroup();
                        Bootstrap b = new Bootstrap();
                        b.option(ChannelOption.SO_KEEPALIVE, true)
                                .group(group)
                                .channel(NioSocketChannel.class)
                                .handler(new ChannelInitializer<SocketChannel>() {

                                    @Override
                                    protected void initChannel(SocketChannel ch) {
                                        ChannelPipeline channelPipeline = ch.pipeline();
                                        try {
                                            if (ssl) {
                                                // TLS goes first in the pipeline so the HTTP codec
                                                // after it sees plaintext.
                                                SslContext sslCtx = SslContextBuilder.forClient().build();
                                                channelPipeline.addLast(sslCtx.newHandler(ch.alloc(), host, port));
                                            }
                                            // Limits aggregated HTTP messages to 10485760 bytes
                                            // (10 MiB), so the handshake response arrives as one
                                            // full message.
                                            channelPipeline.addLast(new HttpClientCodec(), new HttpObjectAggregator(10485760));
                                            channelPipeline.addLast("dataReceiveHandler", new UsOptDataReceiveHandler(FiuUsOptDatasourceClient.this));
                                            // This name is looked up after connecting; renaming it
                                            // breaks that lookup and the cast.
                                            channelPipeline.addLast("hookedHandler", new UsShakeHandler());
                                        } catch (Exception e) {
                                            Log.i(">>>>FIU<<<<<", "美股期权推送连接异常.....");
                                            e.printStackTrace();
                                        }
                                    }
                                });

                        DefaultHttpHeaders customHeaders = new DefaultHttpHeaders();
                        // Uses no subprotocol, allows extensions and sends no extra headers.
                        final WebSocketClientHandshaker handshaker = WebSocketClientHandshakerFactory.newHandshaker(
                                websocketURI, WebSocketVersion.V13, (String) null, true, customHeaders);

                        // Blocks this thread until the TCP connect finishes; a failure throws into
                        // the catch below.
                        channel = b.connect(host, port).sync().channel();
                        final UsShakeHandler handler = (UsShakeHandler) channel.pipeline().get("hookedHandler");
                        handler.setHandshaker(handshaker);
                        handshaker.handshake(channel);
                        //阻塞等待是否握手成功
                        handler.handshakeFuture().sync();
                        // Set only after a successful handshake, and reconnetion uses it for its
                        // 5-second throttle.
                        lastConnectTime = System.currentTimeMillis();
                        Log.i(">>>>FIU<<<<<", "美股期权推送连接成功.....");
                        // Heartbeats start only once the handshake has succeeded.
                        startHeartBeat(true);

                        // Posts event code 502 with an anonymous, empty JsonElement whose deepCopy
                        // returns null.
                        EventBus.getDefault().post(new PushEvent(502, new JsonElement() {
                            @Override
                            public JsonElement deepCopy() {
                                return null;
                            }
                        }));
                    } catch (Exception e) {
                        // Failures are only logged; nothing here retries the connection.
                        e.printStackTrace();
                        Log.e(">>>>FIU<<<<<", "美股期权连接异常");
                    }
                }

            };
            initThread.start();
        } else {
            Log.i(">>>>FIU<<<<<", "M股期权 initing.....");
        }
    }

    @Override
    public void reconnetion() {
        // Skips the attempt if the last successful connect was 5 s or less ago. For example, after
        // connecting at t, a call at t+4 s does nothing and a call at t+6 s checks the market
        // again. A zero lastConnectTime always proceeds.
        if (lastConnectTime == 0 || (System.currentTimeMillis() - lastConnectTime > 1000 * 5)) {
            checkUsOpenAsync(new CommonCallback<Boolean>() {
                @Override
                public void call(Boolean value) {
                    if (value) {
                        init();
                    } else {
                        if (group != null) {
                            Log.e(">>>>FIU<<<<<", "美股期权未开盘，连接关闭");
                        } else {
                            Log.e(">>>>FIU<<<<<", "美股期权未开盘，不需连接");
                        }
                        // Tears the connection down while the market is closed.
                        reset(false);
                    }
                }
            });
        }
    }

    @Override
    public void connect() {
        // Unlike reconnetion, this call has no time throttle and always checks the market status.
        checkUsOpenAsync(new CommonCallback<Boolean>() {
            @Override
            public void call(Boolean value) {
                if (value) {
                    init();
                } else {
                    if (group != null) {
                        Log.e(">>>>FIU<<<<<", "美股期权未开盘，连接关闭");
                    } else {
                        Log.e(">>>>FIU<<<<<", "美股期权未开盘，不需连接");
                    }
                    reset(false);
                }
            }
        });
    }
}
