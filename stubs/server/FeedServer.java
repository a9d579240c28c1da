/*
 * Feed stand-in: the market feeds' WebSockets and the app's own quote socket, in the stand-in's
 * process (StubServer.start() starts it). stubs/server/hosts points the feed names and
 * socket.example at this machine; stubs/server/tls holds the certificate the wss feeds present.
 * - wss on port 443: fat-hk-ws-sdk (HK), fat-us-ws-sdk (US), fat-hs-ws-sdk (SH/SZ) and
 *   uat-mdcc (US options, heartbeats only), told apart by the Host header. Each connection keeps
 *   its subscriptions (the text commands of HkFiuCommand, UsFiuCommand, SHFiuCommand) and gets
 *   protobuf frames (snapshot 1001, order book 1002, trade 1003, minute trend 1004) built from
 *   the store's stocks (FeedQuotes). A connection replays stubs/server/data/ticks.json from its
 *   subscription on, one tick a second; a change of a stock's last price in the store is pushed too.
 * - the own socket on Config's socket.example:17666: the TcpHeader/TcpBody frames of
 *   main/socket/netty; login (1101) answers a channel id, heartbeats (1102) are answered, and
 *   dropSockets() closes the connections (the app then reconnects); with code 3001 the quotation
 *   calls answer 3001 until a socket logs in again, which ResponseVerifier reads as "reconnect now".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelralix.stock.main.socket.fiu.hk.pb.ResponseOuterClass;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolConfig;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLEngine;

public final class FeedServer {

    /** The wss feeds' port (their URLs name none). */
    public static final int FEED_PORT = 443;
    /** Config.SOCKET_SERVER_PORT of the production branch. */
    public static final int SOCKET_PORT = 17666;
    /** The secret that NettyClient signs its login with. */
    private static final String SOCKET_SECRET = "SOCKET_SECRET_PLACEHOLDER";

    private static final AttributeKey<Feed> FEED = AttributeKey.valueOf("stubserver.feed");

    private static FeedServer running;

    private final FeedQuotes quotes;
    private final EventLoopGroup group = new NioEventLoopGroup(2, new DefaultThreadFactory("stub-feed", true));
    private final ChannelGroup feeds = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    private final ChannelGroup sockets = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    private final AtomicInteger channelIds = new AtomicInteger();
    /** Channel id -> heartbeats received on the own socket. */
    public final Map<String, AtomicInteger> heartbeats = new ConcurrentHashMap<>();
    private volatile boolean stopped;

    private FeedServer(Store store) {
        quotes = new FeedQuotes(store);
    }

    /** Starts both listeners once per stand-in, again after another sandbox's took them; a port that can't be had is logged. */
    public static synchronized FeedServer start(Store store) {
        if (running == null || running.stopped) {
            // Each Robolectric sandbox loads this class anew: the newest stand-in takes the ports.
            Object earlier = System.getProperties().get("stubserver.feed");
            if (earlier instanceof Runnable) {
                ((Runnable) earlier).run();
            }
            running = new FeedServer(store);
            running.listen();
            System.getProperties().put("stubserver.feed", (Runnable) running::stop);
        }
        return running;
    }

    public static FeedServer get() {
        return running;
    }

    private void listen() {
        bind(FEED_PORT, new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                SSLEngine engine = Tls.context().createSSLEngine();
                engine.setUseClientMode(false);
                ch.pipeline().addLast(new SslHandler(engine), new HttpServerCodec(), new HttpObjectAggregator(65536),
                        new WebSocketServerProtocolHandler(WebSocketServerProtocolConfig.newBuilder()
                                .websocketPath("/").checkStartsWith(true).build()),
                        new FeedHandler());
            }
        });
        bind(SOCKET_PORT, new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(10 * 1024 * 1024, 2, 4, 4, 0), new SocketHandler());
            }
        });
        group.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    private void bind(int port, ChannelInitializer<SocketChannel> initializer) {
        try {
            Channel server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                    .childHandler(initializer).bind(InetAddress.getLoopbackAddress(), port).sync().channel();
            feeds.add(server);
        } catch (Exception e) {
            StubServer.log("feed can't listen on port " + port + ": " + e);
        }
    }

    private void stop() {
        stopped = true;
        feeds.close().awaitUninterruptibly();
        sockets.close().awaitUninterruptibly();
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS).awaitUninterruptibly();
    }

    /** Set while the own socket's connections were dropped with code 3001 and none has logged in since. */
    private volatile boolean socketReset;

    /**
     * Closes every connection of the own quote socket, as a server restart would. With CODE 3001
     * the quotation calls answer 3001 until a socket logs in again: ResponseVerifier then
     * reconnects the socket at once (reconnectNow) instead of after NettyClient's 10 s.
     */
    public void dropSockets(int code) {
        StubServer.log("socket: dropping " + sockets.size() + " connection(s), code " + code);
        socketReset = code == 3001;
        sockets.close().awaitUninterruptibly();
    }

    /** Code 3001 for a quotation call while the own socket is reset (dropSockets). */
    static void checkSocket(String path) throws StubServer.ApiError {
        FeedServer feed = running;
        if (feed != null && feed.socketReset && path.startsWith("v1/quotation/")) {
            throw new StubServer.ApiError(3001, "quote socket reset, reconnect");
        }
    }

    /** The symbols a feed's connections subscribe to under TYPE (snapshot, order, trade, trend, broker). */
    public Set<String> subscribed(String market, String type) {
        Set<String> all = ConcurrentHashMap.newKeySet();
        for (Channel ch : feeds) {
            Feed feed = ch.attr(FEED).get();
            if (feed != null && feed.market.equals(market)) {
                all.addAll(feed.subs(type));
            }
        }
        return all;
    }

    /** Every second: each connection's subscribed stocks move on one tick and changes are pushed. */
    private void tick() {
        for (Channel ch : feeds) {
            Feed feed = ch.attr(FEED).get();
            if (feed != null) {
                ch.eventLoop().execute(() -> feed.push(true));
            }
        }
    }

    /** One feed connection: its market, subscriptions and replay position. */
    private final class Feed {
        final String market;
        final Channel channel;
        final Map<String, Set<String>> subs = new ConcurrentHashMap<>();
        /** Symbol -> ticks of ticks.json replayed so far on this connection. */
        final Map<String, Integer> played = new ConcurrentHashMap<>();
        /** Type and symbol -> what was last pushed. */
        final Map<String, String> sent = new ConcurrentHashMap<>();

        Feed(String market, Channel channel) {
            this.market = market;
            this.channel = channel;
        }

        Set<String> subs(String type) {
            return subs.computeIfAbsent(type, t -> ConcurrentHashMap.newKeySet());
        }

        void command(JsonObject cmd) {
            int command = cmd.has("command") ? cmd.get("command").getAsInt() : -1;
            List<String> symbols = new ArrayList<>();
            if (cmd.has("symbols") && cmd.get("symbols").isJsonArray()) {
                for (JsonElement s : cmd.getAsJsonArray("symbols")) {
                    symbols.add(s.getAsString().toUpperCase());
                }
            }
            if (command == 0) {
                send(ResponseOuterClass.Response.newBuilder().setProtocol("1000").setCode("0").setMsg("heartBeat").build().toByteArray());
                return;
            }
            String type = type(command);
            if (type == null) {
                StubServer.log("feed " + market + ": no answer for command " + command);
                return;
            }
            boolean on = command == 20 || command == 12 || command <= 8 && command % 2 == 1;
            if (on) {
                subs(type).addAll(symbols);
            } else {
                subs(type).removeAll(symbols);
                for (String symbol : symbols) {
                    sent.remove(type + " " + symbol);
                }
            }
            StubServer.log("feed " + market + ": " + (on ? "subscribe " : "unsubscribe ") + type + " " + symbols);
            send(ResponseOuterClass.Response.newBuilder().setProtocol("1006").setCode("0")
                    .setMsg((on ? "subscribed " : "unsubscribed ") + type + " " + symbols).build().toByteArray());
            if (on) {
                push(false);
            }
        }

        /** Pushes what changed for each subscribed stock; ADVANCE moves the replay on one tick. */
        void push(boolean advance) {
            Set<String> symbols = ConcurrentHashMap.newKeySet();
            for (Set<String> s : subs.values()) {
                symbols.addAll(s);
            }
            for (String symbol : symbols) {
                if (advance && played.containsKey(symbol)) {
                    played.put(symbol, played.get(symbol) + 1);
                } else {
                    played.putIfAbsent(symbol, 0);
                }
                JsonObject q = quotes.quote(symbol, played.get(symbol));
                if (q == null) {
                    continue;
                }
                for (String type : new String[]{"snapshot", "order", "trade", "trend"}) {
                    if (!subs(type).contains(symbol)) {
                        continue;
                    }
                    String now = q.get("last") + " " + q.get("volume");
                    if (now.equals(sent.put(type + " " + symbol, now))) {
                        continue;
                    }
                    byte[] frame = quotes.frame(market, type, symbol, q);
                    if (frame != null) {
                        send(frame);
                    }
                }
            }
        }

        void send(byte[] frame) {
            if (channel.isActive()) {
                channel.writeAndFlush(new BinaryWebSocketFrame(Unpooled.wrappedBuffer(frame)));
            }
        }
    }

    /** Subscription type of a feed command (HkFiuCommand, UsFiuCommand, SHFiuCommand). */
    private static String type(int command) {
        switch (command) {
            case 1: case 2: case 20: case 21:
                return "snapshot";
            case 3: case 4:
                return "trade";
            case 5: case 6:
                return "order";
            case 7: case 8:
                return "trend";
            case 12: case 13:
                return "broker";
            default:
                return null;
        }
    }

    private final class FeedHandler extends SimpleChannelInboundHandler<TextWebSocketFrame> {
        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            if (evt instanceof WebSocketServerProtocolHandler.HandshakeComplete) {
                WebSocketServerProtocolHandler.HandshakeComplete hs = (WebSocketServerProtocolHandler.HandshakeComplete) evt;
                String host = String.valueOf(hs.requestHeaders().get("Host"));
                String market = host.startsWith("fat-hk") ? "HK" : host.startsWith("fat-us") ? "US"
                        : host.startsWith("fat-hs") ? "SH" : "US-OPT";
                ctx.channel().attr(FEED).set(new Feed(market, ctx.channel()));
                feeds.add(ctx.channel());
                StubServer.log("feed " + market + ": connected (" + host + hs.requestUri() + ")");
            }
            super.userEventTriggered(ctx, evt);
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, TextWebSocketFrame msg) {
            Feed feed = ctx.channel().attr(FEED).get();
            JsonElement cmd = JsonParser.parseString(msg.text());
            if (feed != null && cmd.isJsonObject()) {
                feed.command(cmd.getAsJsonObject());
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            Feed feed = ctx.channel().attr(FEED).get();
            if (feed != null) {
                StubServer.log("feed " + feed.market + ": disconnected");
            }
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            StubServer.log("feed: " + cause);
            ctx.close();
        }
    }

    /** The own quote socket: frames of a short version, an int body length, an int space and the JSON body. */
    private final class SocketHandler extends SimpleChannelInboundHandler<ByteBuf> {
        private String channelId;

        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
            sockets.add(ctx.channel());
            super.channelActive(ctx);
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) {
            frame.skipBytes(10);
            JsonObject body = JsonParser.parseString(frame.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            int code = body.get("code").getAsInt();
            JsonObject content = body.has("content") && body.get("content").isJsonObject() ? body.getAsJsonObject("content") : new JsonObject();
            if (code == 1101) {
                String timestamp = content.has("timestamp") ? content.get("timestamp").getAsString() : "";
                String token = content.has("token") ? content.get("token").getAsString() : "";
                if (!md5(timestamp + "|" + SOCKET_SECRET).equals(token)) {
                    StubServer.log("socket: login refused, token doesn't match");
                    ctx.close();
                    return;
                }
                channelId = "ch-" + channelIds.incrementAndGet();
                socketReset = false;
                heartbeats.put(channelId, new AtomicInteger());
                StubServer.log("socket: login " + content.get("appID") + " -> " + channelId);
                JsonObject reply = new JsonObject();
                reply.addProperty("channelId", channelId);
                write(ctx.channel(), 1101, reply);
            } else if (code == 1102 && channelId != null) {
                StubServer.log("socket: heartbeat " + channelId + " #" + heartbeats.get(channelId).incrementAndGet());
                write(ctx.channel(), 1102, null);
            } else {
                StubServer.log("socket: no answer for code " + code + (channelId == null ? " before login" : ""));
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            StubServer.log("socket: " + (channelId == null ? "connection" : channelId) + " closed");
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            StubServer.log("socket: " + cause);
            ctx.close();
        }
    }

    private static void write(Channel channel, int code, JsonElement content) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("apiVersion", 1);
        body.add("content", content);
        byte[] json = StubServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ByteBuf out = Unpooled.buffer(10 + json.length);
        out.writeShort(1).writeInt(json.length).writeInt(0).writeBytes(json);
        channel.writeAndFlush(out);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
