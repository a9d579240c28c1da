/*
 * Server stand-in: the MQTT push service that quotation/push/client/auth names in subHost, on the
 * Moquette broker (tcp://127.0.0.1:18830, in the stand-in's process; StubServer.start() starts it).
 * A client logs in with the user name and password that the push config handed out. The stand-in
 * publishes the app's frames (main/socket/mqtt/pb) as MqttDataReceiveHandler reads them, the
 * bytes as text ("[8, -1, ...]"):
 * - order/<userId>: an OrderEntrustStatus at each change of the user's orders (TradeApi calls
 *   orderChanged); each second the open orders are matched against the store's last prices;
 * - with push.json's dataSwitch on, the quote topics "<type>__<CODE.MARKET>" that clients subscribe
 *   to (1 snapshot, 3 trade, 5 order book, 7 minute trend, 12 broker queue), computed by FeedQuotes
 *   from the store with ticks.json replayed one tick a second, when they change;
 * - uplog/<clientId>: a log request, once for each entry of push.json's logRequests ({"userId"})
 *   not yet "sent", to the clients that subscribe to that user's order topic.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelralix.stock.main.socket.mqtt.pb.OrderEntrustStatusProto;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.moquette.interception.messages.InterceptUnsubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MqttBroker {

    public static final int PORT = 18830;

    private static MqttBroker running;

    private final Store store;
    private final FeedQuotes quotes;
    private final Server broker = new Server();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-mqtt");
        t.setDaemon(true);
        return t;
    });
    /** User name -> the password the push config handed out with it. */
    private final Map<String, String> logins = new ConcurrentHashMap<>();
    /** Topic -> ids of the clients subscribed to it. */
    private final Map<String, Set<String>> topics = new ConcurrentHashMap<>();
    /** Symbol -> ticks of ticks.json replayed so far. */
    private final Map<String, Integer> played = new ConcurrentHashMap<>();
    /** Quote topic -> what was last published on it. */
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    /** Set when a stand-in of another sandbox took the port: this one publishes nothing more. */
    private volatile boolean stopped;

    private MqttBroker(Store store) {
        this.store = store;
        quotes = new FeedQuotes(store);
    }

    /** Starts the broker once per stand-in (again when another sandbox's took the port); that one stops first. */
    static synchronized MqttBroker start(Store store) {
        if (running == null || running.stopped) {
            Object earlier = System.getProperties().get("stubserver.mqtt");
            if (earlier instanceof Runnable) {
                ((Runnable) earlier).run();
            }
            MqttBroker started = new MqttBroker(store);
            if (running != null) {
                started.logins.putAll(running.logins);
            }
            Properties config = new Properties();
            config.setProperty("host", "127.0.0.1");
            config.setProperty("port", String.valueOf(PORT));
            config.setProperty("websocket_port", "disabled");
            config.setProperty("persistence_enabled", "false");
            config.setProperty("allow_anonymous", "false");
            config.setProperty("netty.epoll", "false");
            config.setProperty("telemetry_enabled", "false");
            try {
                started.broker.startServer(new MemoryConfig(config), Collections.singletonList(started.new Topics()), null,
                        (clientId, user, password) -> user != null && password != null
                                && new String(password, StandardCharsets.UTF_8).equals(started.logins.get(user)),
                        new PermitAllAuthorizatorPolicy());
            } catch (Exception e) {
                StubServer.log("mqtt can't listen on port " + PORT + ": " + e);
                return null;
            }
            started.timer.scheduleAtFixedRate(() -> started.tick(true), 1, 1, TimeUnit.SECONDS);
            System.getProperties().put("stubserver.mqtt", (Runnable) started::stop);
            running = started;
        }
        return running;
    }

    public static MqttBroker get() {
        return running;
    }

    private void stop() {
        stopped = true;
        timer.shutdownNow();
        broker.stopServer();
    }

    /** The broker's address, the push config's subHost. */
    static String host() {
        return "tcp://127.0.0.1:" + PORT;
    }

    /** The password of USER for the broker (one per user name while the stand-in runs). */
    String password(String user) {
        return logins.computeIfAbsent(user, u -> UUID.randomUUID().toString());
    }

    /** Whether the quotes go over MQTT: push.json's dataSwitch. */
    static boolean dataSwitch(Store store) {
        JsonElement on = store.object("push").get("dataSwitch");
        return on != null && on.getAsBoolean();
    }

    /** Clients subscribed to TOPIC. */
    public Set<String> subscribers(String topic) {
        return topics.getOrDefault(topic, Collections.emptySet());
    }

    /** Publishes ORDER's state on its user's order topic (called by TradeApi at each change, store held). */
    static void orderChanged(JsonObject order, String entrustStatus, boolean open) {
        MqttBroker mqtt = running;
        if (mqtt == null) {
            return;
        }
        String userId = order.get("userId").getAsString();
        OrderEntrustStatusProto.OrderEntrustStatus frame = OrderEntrustStatusProto.OrderEntrustStatus.newBuilder()
                .setUserId(userId).addEntrustList(OrderEntrustStatusProto.EntrustStatus.newBuilder()
                        .setOrderTxnReference(order.has("orderTxnReference") ? order.get("orderTxnReference").getAsString()
                                : "T" + order.get("entrustNumber").getAsString())
                        .setStockCode(order.get("stockCode").getAsString()).setEntrustStatusCode(entrustStatus)
                        .setModify(open).setRetreat(open)).build();
        mqtt.publish("order/" + userId, frame.toByteArray());
    }

    private void publish(String topic, byte[] frame) {
        if (stopped) {
            return;
        }
        if (!topic.contains("__")) {
            StubServer.log("mqtt: publish " + topic + " (" + frame.length + " bytes) to " + subscribers(topic).size() + " client(s)");
        }
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_MOST_ONCE)
                .payload(Unpooled.copiedBuffer(Arrays.toString(frame), StandardCharsets.UTF_8)).build(), "stub-server");
    }

    /** Every second (ADVANCE): open orders meet the store's prices, quote topics move on a tick, log requests go out. */
    private void tick(boolean advance) {
        try {
            synchronized (store) {
                TradeApi.matchOpen(store);
                Map<String, Integer> quoted = new java.util.HashMap<>();
                for (String topic : topics.keySet()) {
                    String[] parts = topic.split("__");
                    if (dataSwitch(store) && parts.length == 2 && !subscribers(topic).isEmpty()) {
                        quoted.put(topic, Integer.parseInt(parts[0]));
                    }
                }
                for (String symbol : new java.util.HashSet<>(played.keySet())) {
                    played.put(symbol, played.get(symbol) + (advance ? 1 : 0));
                }
                for (Map.Entry<String, Integer> topic : quoted.entrySet()) {
                    String symbol = topic.getKey().split("__")[1].toUpperCase();
                    played.putIfAbsent(symbol, 0);
                    JsonObject q = quotes.quote(symbol, played.get(symbol));
                    String now = q == null ? null : q.get("last") + " " + q.get("volume");
                    byte[] frame = now == null || now.equals(sent.put(topic.getKey(), now)) ? null : quotes.mqttFrame(topic.getValue(), symbol, q);
                    if (frame != null) {
                        publish(topic.getKey(), frame);
                    }
                }
                JsonElement requests = store.object("push").get("logRequests");
                for (JsonElement e : requests == null ? new com.google.gson.JsonArray() : requests.getAsJsonArray()) {
                    JsonObject request = e.getAsJsonObject();
                    if (request.has("sent") && request.get("sent").getAsBoolean()) {
                        continue;
                    }
                    for (String client : subscribers("order/" + request.get("userId").getAsString())) {
                        if (!subscribers("uplog/" + client).isEmpty()) {
                            publish("uplog/" + client, new byte[]{1});
                            request.addProperty("sent", true);
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            StubServer.log("mqtt: " + e);
        }
    }

    /** Keeps the clients' subscriptions; a new quote topic is published at once. */
    private final class Topics extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "stub-topics";
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage msg) {
            topics.computeIfAbsent(msg.getTopicFilter(), t -> ConcurrentHashMap.newKeySet()).add(msg.getClientID());
            StubServer.log("mqtt: " + msg.getClientID() + " subscribes " + msg.getTopicFilter());
            sent.remove(msg.getTopicFilter());
            timer.execute(() -> tick(false));
        }

        @Override
        public void onUnsubscribe(InterceptUnsubscribeMessage msg) {
            subscribers(msg.getTopicFilter()).remove(msg.getClientID());
            StubServer.log("mqtt: " + msg.getClientID() + " unsubscribes " + msg.getTopicFilter());
        }

        @Override
        public void onDisconnect(InterceptDisconnectMessage msg) {
            gone(msg.getClientID());
        }

        @Override
        public void onConnectionLost(InterceptConnectionLostMessage msg) {
            gone(msg.getClientID());
        }

        private void gone(String client) {
            for (Set<String> clients : topics.values()) {
                clients.remove(client);
            }
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            StubServer.log("mqtt: " + error);
        }
    }
}
