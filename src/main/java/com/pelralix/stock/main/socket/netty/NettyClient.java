/*
 * Keeps one TCP connection to the configured socket host and port behind a singleton. start runs
 * each attempt on a new thread that builds a fresh event loop group and Bootstrap. doConnect
 * blocks first on the connect and then until the channel closes, so that thread holds the
 * connection for its whole life. On a successful connect the client logs in with code 1101, resets
 * the retry count and posts PushEvent 502. sendMessage frames a code and JSON body for writing,
 * or, with no active channel, restarts the connection: at once for the first ten tries, then after
 * 10 s each time.
 */
package com.pelralix.stock.main.socket.netty;

import com.google.gson.JsonElement;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.rx.SingleObserverAdapter;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.security.MD5Utils;
import com.pelralix.stock.main.event.PushEvent;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class NettyClient {
    private static final NettyClient instance = new NettyClient();
    private Bootstrap bootstrap;
    private Channel channel;
    /**
     * Static and shared by sendMessage, reconnectNow and the connect listener; only a successful
     * connect resets it, so after ten immediate restarts, sends fall back to the 10 s timer.
     */
    private static int reconnectCount = 0;

    public static NettyClient getInstance() {
        return instance;
    }

    public boolean isChannelActive() {
        return null != channel && channel.isActive();
    }

    /**
     * Each login carries a new random app id and an MD5 token over the current millisecond time,
     * sent as code 1101.
     */
    private void sendLoginMessage() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String token = MD5Utils.md5(timestamp + "|SOCKET_SECRET_PLACEHOLDER");
        LoginMsg loginMsg = new LoginMsg("android_" + UUID.randomUUID().toString(), token, timestamp);
        getInstance().sendMessage(1101, JsonUtils.object2JsonElement(loginMsg));
    }

    /**
     * Needs the bootstrap that start builds. A failed connect makes sync() throw, which start's
     * catch turns into a delayed reconnect; otherwise this returns only after the channel closes.
     */
    public void doConnect() throws InterruptedException {
        if (isChannelActive()) {
            return;
        }
        LogUtil.info("netty", "try_to_connect_socket");
        ChannelFuture future = bootstrap.connect(Config.SOCKET_HOST, Config.SOCKET_SERVER_PORT).sync();
        // Set before the listeners run: the success listener sends the login on this channel.
        this.channel = future.channel();
        future.addListener(ChannelFutureListener.CLOSE_ON_FAILURE);
        future.addListener(new ChannelFutureListener() {

            @Override
            public void operationComplete(ChannelFuture channelFuture) throws Exception {
                if (channelFuture.isSuccess()) {
                    LogUtil.info("netty", "socket_connect_success" + System.currentTimeMillis());
                    sendLoginMessage();
                    //连接成功 清空重试次数
                    reconnectCount = 0;
                    Thread.sleep(1000);
                    //发送连接成功的消息
                    EventBus.getDefault().post(new PushEvent(502, new JsonElement() {
                        @Override
                        public JsonElement deepCopy() {
                            return null;
                        }
                    }));
                } else {
                    reconnect();
                    Throwable cause = channelFuture.cause();
                    LogUtil.info("netty", "socket_connect_failed:" + cause.getMessage());
                    cause.printStackTrace();
                    if (cause instanceof Exception) {
                        throw (Exception) cause;
                    }
                }
            }
        });
        this.channel.closeFuture().sync();
    }


    /**
     * After 10 s this calls start on the main thread; start does its work on a new thread, so the
     * main thread does not wait on the connect.
     */
    public void reconnect() {
        //10秒后重连
        Single.timer(10 * 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserverAdapter<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    start();
                }
            });
    }

    /**
     * Does nothing once reconnectCount reaches 10, unlike sendMessage, which then uses the timed
     * reconnect.
     */
    public void reconnectNow() {
        if (reconnectCount < 10) {
            reconnectCount++;
            start();
        }
    }

    public void sendMessage(int code, JsonElement bodyContent) {
        if (isChannelActive()) {
            LogUtil.info("netty", "sendMessage:" + bodyContent);
            TcpBody tcpBody = new TcpBody(code);
            tcpBody.setContent(bodyContent);
            String tcpBodyJson = JsonUtils.object2Json(tcpBody);
            // bodyLength is the char count of the body JSON; e.g. a 60-char string gives 60.
            TcpHeader tcpHeader = new TcpHeader((short) 1, tcpBodyJson.length());
            TcpMessage tcpMessage = new TcpMessage(tcpHeader, tcpBody);
            channel.writeAndFlush(tcpMessage);
        } else {
            //连接10次数后，改为等待10s的方式重连
            if (reconnectCount < 10) {
                reconnectCount++;
                start();
            } else {
                reconnect();
            }
        }
    }

    public void start() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // One connection at a time: a start while another one connects or holds the channel
                // waits for it to end, so the bootstrap and channel stay those of a single thread.
                synchronized (NettyClient.this) {
                    // A fresh group per attempt, shut down in finally once doConnect returns or
                    // throws.
                    NioEventLoopGroup workers = new NioEventLoopGroup();
                    try {
                        bootstrap = new Bootstrap();
                        bootstrap.group(workers)
                            .channel(NioSocketChannel.class)
                            .option(ChannelOption.SO_KEEPALIVE, true)
                            .handler(new NettyClientInitializer());
                        doConnect();
                    } catch (Exception e) {
                        LogUtil.info("netty", "netty_client_exception:" + e.getMessage());
                        e.printStackTrace();
                        reconnect();
                    } finally {
                        workers.shutdownGracefully();
                    }
                }
            }
        }).start();


    }
}
