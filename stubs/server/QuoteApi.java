/*
 * Server stand-in: the quotation endpoints (quotation/net/QuotationService and the watchlist, price-reminder and search calls), computed from the store.
 * stocks.json holds one record a security (market, code, name, type, prices of the day); an asset id is CODE.MARKET.
 * A record of type "future" (sub-type 701, the CME/CFE BTC futures) also holds openInterest, deliveryType and expiry.
 * reminders.json holds each user's price reminders (userId, stockId, id, createTime, items of type, criticalValue, status).
 * favorites.json holds each user's watchlist rows (userId, assetId, topScore), watchgroups.json their groups (userId, groupId, groupName, sort, assetIds).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Call;

final class QuoteApi {

    private QuoteApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Quotes of the named securities (fields are ignored: every derived field is given).
        // The push client's config: the MQTT broker stand-in, with the quotes on it only when push.json's dataSwitch is on.
        server.route("v1/quotation/push/client/auth", call -> {
            JsonObject sub = new JsonObject();
            sub.addProperty("dataSwitch", MqttBroker.dataSwitch(store));
            sub.addProperty("username", call.param("clientId", ""));
            MqttBroker mqtt = MqttBroker.get();
            if (mqtt != null) {
                sub.addProperty("subHost", MqttBroker.host());
                sub.addProperty("password", mqtt.password(call.param("clientId", "")));
            }
            JsonObject config = new JsonObject();
            config.addProperty("accessToken", java.util.UUID.randomUUID().toString());
            config.addProperty("expireIn", 7200);
            config.add("subConfig", sub);
            return config;
        });
        // The topics a client registers (its subscriptions themselves are the broker's).
        server.route("v1/quotation/push/client/sub", call -> {
            StubServer.log("mqtt: " + call.param("mqttClientId", "") + " registers " + call.param("commands", "") + " " + call.param("symbols", ""));
            return null;
        });
        server.route("v1/quotation/info/quotation", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : list(call.param("assetIds"))) {
                JsonObject stock = stock(store, id);
                if (stock != null) {
                    rows.add(stock.has("warrantType") ? warrantTerms(store, stock) : quote(stock));
                }
            }
            return rows;
        });
        // Detail page: the day's minutes (minutes.json), K-lines (bars.json and the day's prices), order book, trades.
        server.route("v1/quotation/info/timesharing", call -> timesharing(store, stockOf(store, call)));
        // Index rows' small charts: each named security's minutes as time, price and change from the previous close.
        server.route("v1/quotation/info/timesharing/mini", call -> {
            List<Object> rows = new ArrayList<>();
            for (String id : list(call.param("assetIds"))) {
                JsonObject stock = stock(store, id);
                if (stock != null) {
                    rows.add(miniTimesharing(store, stock));
                }
            }
            return rows;
        });
        server.route("v1/quotation/info/five_timesharing", call -> timesharing(store, stockOf(store, call)));
        server.route("v1/quotation/info/k_history_quotation", call -> kLine(store, stockOf(store, call), call.param("type", "K_DAY"), call.intParam("pageSize", 500)));
        server.route("v1/quotation/info/buy_and_sell", call -> orderBook(stockOf(store, call), call.intParam("count", 10)));
        server.route("v1/quotation/info/time_and_sale", call -> trades(store, stockOf(store, call), call.intParam("cursor", 0), call.intParam("pageSize", 20)));
        server.route("v1/quotation/ext/orderBrokerList", call -> brokerQueue(store, stockOf(store, call)));
        server.route("v1/info/broker_translation_table", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject broker : store.all("brokers", null, null)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("brokerName", str(broker, "name"));
                row.put("brokerIds", str(broker, "id"));
                rows.add(row);
            }
            Map<String, Object> table = new LinkedHashMap<>();
            table.put("data", rows);
            table.put("dataVersion", rows.size());
            return table;
        });
        server.route("v1/quotation/info/stock/status", call -> {
            Map<String, Object> statuses = new LinkedHashMap<>();
            for (String id : list(call.param("stockIds"))) {
                if (stock(store, id) != null) {
                    statuses.put(id, status(id));
                }
            }
            return statuses;
        });
        // Market lists: a market's securities (SH and SZ together as A-shares), sorted, a page from the cursor (an offset).
        server.route("v1/quotation/info/stock_rise/list", call -> marketList(store, call, "stock", "changePercent", true));
        server.route("v1/quotation/info/stock_slide/list", call -> marketList(store, call, "stock", "changePercent", false));
        server.route("v1/quotation/info/stock_list", call -> marketList(store, call, "stock", null, true));
        server.route("v1/quotation/info/etf_list", call -> marketList(store, call, "etf", null, true));
        server.route("v1/quotation/international/board/stock/list", call -> marketList(store, call, "stock", null, true));
        server.route("v1/quotation/index/list", call -> marketList(store, call, "index", null, true));
        // Markets tab: a market's indices and hot lists, its rise/fall counts and its largest movers.
        server.route("v1/quotation/international/info/market_index", call -> marketIndex(store, call.param("market", "HK").toUpperCase()));
        server.route("v1/quotation/ext/marketStatistics", call -> marketStatistics(store, call.param("market", "HK").toUpperCase()));
        // The app sends as "page" the cursor of the list's last page (BaseListFragment's mCursor; 0 first): the offset to go on from.
        server.route("v1/quotation/info/abnormal/movements", call -> movements(store, call.param("market", "HK").toUpperCase(), call.intParam("page", 0), call.intParam("pageSize", 3)));
        // Price reminders (user/net/UserService alarm/*).
        server.route("v1/alarm/check", call -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("setup", reminder(store, userId(call), call.param("stockId")) != null);
            return bean;
        });
        server.route("v1/alarm/get", call -> {
            JsonObject stock = stock(store, call.param("stockId"));
            JsonObject r = reminder(store, userId(call), call.param("stockId"));
            return reminderBean(r, stock, call.param("stockId"));
        });
        server.route("v1/alarm/list", call -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject r : store.all("reminders", "userId", String.valueOf(userId(call)))) {
                rows.add(reminderBean(r, stock(store, str(r, "stockId")), str(r, "stockId")));
            }
            return rows;
        });
        server.route("v1/alarm/add", call -> {
            long userId = userId(call);
            JsonObject stock = stock(store, call.param("stockId"));
            if (stock == null) {
                throw new ApiError(1003, "unknown security " + call.param("stockId"));
            }
            JsonObject r = reminder(store, userId, assetId(stock));
            if (r == null) {
                r = new JsonObject();
                r.addProperty("userId", userId);
                r.addProperty("stockId", assetId(stock));
                r.addProperty("id", store.nextId("reminders", "id"));
                r.addProperty("createTime", System.currentTimeMillis());
                store.array("reminders").add(r);
            }
            r.add("items", JsonParser.parseString(call.param("items", "[]")).getAsJsonArray());
            return reminderBean(r, stock, assetId(stock));
        });
        server.route("v1/alarm/delete", call -> {
            JsonObject r = reminder(store, userId(call), call.param("stockId"));
            store.array("reminders").remove(r);
            // The deleted reminder (PriceReminderBean): the list page reloads on it.
            return reminderBean(r, stock(store, call.param("stockId")), call.param("stockId"));
        });
        // Stocks for the QUOTATION type (the default), news and the other types from MeApi.
        server.route("v1/search/message", call -> {
            List<Object> groups = new ArrayList<>();
            if (call.param("messageTypeList", "QUOTATION").contains("QUOTATION")) {
                groups.addAll(searchMessage(store, call));
            }
            groups.addAll(MeApi.search(store, call));
            return groups;
        });
        // The trade page's search panel: the same matches as quotes (PageResult data), a page from the cursor (an offset; the page's cursor is the next).
        server.route("v1/quotation/stock/search", call -> {
            JsonObject user = call.userOrNull();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject stock : matches(store, call.param("condition", ""))) {
                Map<String, Object> row = quote(stock);
                row.put("exist", user != null && favorite(store, user.get("userId").getAsLong(), assetId(stock)) != null);
                rows.add(row);
            }
            int from = Math.min(rows.size(), Math.max(0, call.intParam("cursor", 0)));
            int to = Math.min(rows.size(), from + call.intParam("pageSize", 20));
            Map<String, Object> page = page(new ArrayList<>(rows.subList(from, to)));
            page.put("cursor", to);
            return page;
        });
        // Hot searches: the day's most traded securities.
        server.route("v1/quotation/stock/search/hot", call -> {
            List<JsonObject> stocks = store.all("stocks", null, null);
            stocks.sort(Comparator.comparingDouble((JsonObject s) -> num(s, "turnover")).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject stock : stocks.subList(0, Math.min(6, stocks.size()))) {
                rows.add(quote(stock));
            }
            return rows;
        });
        // Watchlist (user/net/UserService); a guest's Watchlist tab asks too (the app checks no login) and has none.
        server.route("v1/quotation/info/facade/getFavoritesStockInfoList", call -> call.userOrNull() == null ? new ArrayList<>() : favoriteQuotes(store, call));
        server.route("v1/quotation/info/getFavoritesStockCodeFollows", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject f : favorites(store, call)) {
                JsonObject stock = stock(store, str(f, "assetId"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("stockName", stock == null ? null : str(stock, "name"));
                row.put("stockCode", str(f, "assetId"));
                row.put("topScore", f.get("topScore").getAsLong());
                rows.add(row);
            }
            return rows;
        });
        server.route("v1/quotation/favorites/exist", call -> {
            long userId = userId(call);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String code : list(call.param("codes"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("assetId", code);
                row.put("exist", favorite(store, userId, code) != null);
                rows.add(row);
            }
            return rows;
        });
        server.route("v1/quotation/favorites/add", call -> addFavorites(store, call));
        server.route("v1/quotation/favorites/del", call -> {
            long userId = userId(call);
            List<String> codes = list(call.param("codes"));
            String groupId = call.param("groupId", "");
            for (JsonObject group : groups(store, userId)) {
                if (groupId.isEmpty() || groupId.equals(str(group, "groupId"))) {
                    removeAll(group.getAsJsonArray("assetIds"), codes);
                }
            }
            if (groupId.isEmpty()) {
                JsonArray all = store.array("favorites");
                for (String code : codes) {
                    all.remove(favorite(store, userId, code));
                }
            }
            return null;
        });
        server.route("v1/quotation/favorites/stock/adjustTopRank", call -> {
            long userId = userId(call);
            for (JsonElement e : JsonParser.parseString(call.param("topRankListStr", "[]")).getAsJsonArray()) {
                JsonObject f = favorite(store, userId, str(e.getAsJsonObject(), "stockCode"));
                if (f != null) {
                    f.addProperty("topScore", e.getAsJsonObject().get("topScore").getAsLong());
                }
            }
            return null;
        });
        server.route("v1/quotation/favorites/group/list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject group : groups(store, userId(call))) {
                rows.add(groupBean(group));
            }
            return rows;
        });
        server.route("v1/quotation/favorites/group/add", call -> {
            long userId = userId(call);
            String name = call.param("groupName", "").trim();
            if (name.isEmpty()) {
                throw new ApiError(400, "group name is empty");
            }
            for (JsonObject group : groups(store, userId)) {
                if (name.equals(str(group, "groupName"))) {
                    throw new ApiError(1002, "a group with this name exists");
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("userId", userId);
            group.addProperty("groupId", String.valueOf(store.nextId("watchgroups", "groupId")));
            group.addProperty("groupName", name);
            // After the last group's sort (groups are in sort order): a deleted group leaves a gap, not a free number.
            List<JsonObject> existing = groups(store, userId);
            group.addProperty("sort", existing.isEmpty() ? 1 : existing.get(existing.size() - 1).get("sort").getAsInt() + 1);
            JsonArray ids = new JsonArray();
            for (String id : list(call.param("stockIds"))) {
                ids.add(id);
            }
            group.add("assetIds", ids);
            store.array("watchgroups").add(group);
            return groupBean(group);
        });
        server.route("v1/quotation/favorites/group/edit", call -> {
            JsonObject group = group(store, userId(call), call.param("groupId"));
            group.addProperty("groupName", call.param("groupName", str(group, "groupName")));
            return null;
        });
        server.route("v1/quotation/favorites/group/del", call -> {
            long userId = userId(call);
            for (String id : list(call.param("groupIds"))) {
                store.array("watchgroups").remove(group(store, userId, id));
            }
            return null;
        });
        server.route("v1/quotation/favorites/group/sort", call -> {
            long userId = userId(call);
            int sort = 1;
            for (String id : list(call.param("groupIds"))) {
                group(store, userId, id).addProperty("sort", sort++);
            }
            return null;
        });
        server.route("v1/quotation/favorites/stock/sort", call -> {
            JsonObject group = group(store, userId(call), call.param("groupId"));
            JsonArray ids = new JsonArray();
            for (String id : list(call.param("stockIds"))) {
                ids.add(id);
            }
            group.add("assetIds", ids);
            return null;
        });
        // A group's stocks (GroupStockActivity), with their quotes, a page from the cursor (an offset; the page's cursor is the next).
        server.route("v1/quotation/favorites/stock/list", call -> {
            JsonObject group = group(store, userId(call), call.param("groupId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement id : group.getAsJsonArray("assetIds")) {
                JsonObject stock = stock(store, id.getAsString());
                if (stock != null) {
                    rows.add(quote(stock));
                }
            }
            int from = Math.min(rows.size(), Math.max(0, call.intParam("cursor", 0)));
            int to = Math.min(rows.size(), from + call.intParam("pageSize", 20));
            Map<String, Object> page = page(new ArrayList<>(rows.subList(from, to)));
            page.put("cursor", to);
            return page;
        });
        MarketApi.register(server);
    }

    // ---- detail and charts ----

    private static JsonObject stockOf(Store store, Call call) throws ApiError {
        JsonObject stock = stock(store, call.param("assetId", call.param("assetIds")));
        if (stock == null) {
            throw new ApiError(1003, "unknown security " + call.param("assetId"));
        }
        return stock;
    }

    /** The app's AssetType: 0 a security (stock or ETF), 1 an index; the feeds' pushes carry 0 and the watchlist matches rows by it. */
    private static int assetType(JsonObject stock) {
        return "index".equals(str(stock, "type")) ? 1 : 0;
    }

    static ZoneId zone(JsonObject stock) {
        return ZoneId.of("US".equals(str(stock, "market")) ? "America/New_York" : "Asia/Shanghai");
    }

    /** The trading day of the stock's prices: the weekday after its last daily bar. */
    static LocalDate today(Store store, JsonObject stock) {
        JsonArray bars = store.object("bars").getAsJsonArray(assetId(stock));
        LocalDate day = bars == null || bars.size() == 0 ? LocalDate.now()
                : LocalDate.parse(bars.get(bars.size() - 1).getAsJsonArray().get(0).getAsString()).plusDays(1);
        return weekday(day);
    }

    /** DAY, or the Monday after it when DAY falls on a weekend. */
    static LocalDate weekday(LocalDate day) {
        while (day.getDayOfWeek().getValue() > 5) {
            day = day.plusDays(1);
        }
        return day;
    }

    static long millis(JsonObject stock, LocalDate day, String hhmm) {
        return day.atTime(LocalTime.parse(hhmm)).atZone(zone(stock)).toInstant().toEpochMilli();
    }

    /** The day's minutes: [time, price, average price so far, volume, previous price, turnover so far]. */
    private static Object timesharing(Store store, JsonObject stock) {
        LocalDate day = today(store, stock);
        List<Object> rows = new ArrayList<>();
        double amount = 0;
        double volume = 0;
        double prev = num(stock, "open");
        JsonArray minutes = store.object("minutes").getAsJsonArray(assetId(stock));
        for (JsonElement e : minutes == null ? new JsonArray() : minutes) {
            JsonArray m = e.getAsJsonArray();
            double price = m.get(1).getAsDouble();
            double v = m.get(2).getAsDouble();
            amount += price * v;
            volume += v;
            rows.add(Arrays.asList(millis(stock, day, m.get(0).getAsString()), price, round(amount / volume, 4), v, prev, round(amount, 2)));
            prev = price;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("assetId", assetId(stock));
        bean.put("openingStatus", 2);
        bean.put("preClose", num(stock, "prevClose"));
        bean.put("data", rows);
        return bean;
    }

    private static Object miniTimesharing(Store store, JsonObject stock) {
        LocalDate day = today(store, stock);
        double prevClose = num(stock, "prevClose");
        List<Object> points = new ArrayList<>();
        JsonArray minutes = store.object("minutes").getAsJsonArray(assetId(stock));
        for (JsonElement e : minutes == null ? new JsonArray() : minutes) {
            JsonArray m = e.getAsJsonArray();
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("timeMillis", millis(stock, day, m.get(0).getAsString()));
            point.put("price", m.get(1).getAsDouble());
            point.put("change", round(m.get(1).getAsDouble() - prevClose, 4));
            points.add(point);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("assetId", assetId(stock));
        bean.put("openingStatus", 2);
        bean.put("preClose", prevClose);
        bean.put("data", points);
        return bean;
    }

    /** Bars of TYPE (K_DAY, W, M from bars.json and the day's prices; M1…M60 from the day's minutes), newest COUNT: [time, open, high, low, close, turnover, volume, ma5, ma10, ma20, previous close]. */
    private static Object kLine(Store store, JsonObject stock, String type, int count) {
        LocalDate today = today(store, stock);
        List<double[]> bars = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        if (type.matches("M\\d+")) {
            bars.addAll(minuteBars(store, stock, Integer.parseInt(type.substring(1)), times));
        } else {
            JsonArray days = store.object("bars").getAsJsonArray(assetId(stock));
            List<Object[]> daily = new ArrayList<>();
            for (JsonElement e : days == null ? new JsonArray() : days) {
                JsonArray d = e.getAsJsonArray();
                double close = d.get(4).getAsDouble();
                daily.add(new Object[]{LocalDate.parse(d.get(0).getAsString()), new double[]{d.get(1).getAsDouble(), d.get(2).getAsDouble(),
                        d.get(3).getAsDouble(), close, close * d.get(5).getAsDouble(), d.get(5).getAsDouble()}});
            }
            daily.add(new Object[]{today, new double[]{num(stock, "open"), num(stock, "high"), num(stock, "low"), num(stock, "last"),
                    num(stock, "turnover"), num(stock, "volume")}});
            Object key = null;
            for (Object[] d : daily) {
                LocalDate date = (LocalDate) d[0];
                double[] b = (double[]) d[1];
                Object k = "W".equals(type) ? date.with(java.time.DayOfWeek.MONDAY) : "M".equals(type) ? date.withDayOfMonth(1) : date;
                if (k.equals(key)) {
                    double[] last = bars.get(bars.size() - 1);
                    bars.set(bars.size() - 1, new double[]{last[0], Math.max(last[1], b[1]), Math.min(last[2], b[2]), b[3], last[4] + b[4], last[5] + b[5]});
                } else {
                    bars.add(b.clone());
                    times.add(date.atStartOfDay(zone(stock)).toInstant().toEpochMilli());
                    key = k;
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        for (int i = Math.max(0, bars.size() - count); i < bars.size(); i++) {
            double[] b = bars.get(i);
            double prevClose = i == 0 ? b[0] : bars.get(i - 1)[3];
            rows.add(Arrays.asList(times.get(i), b[0], b[1], b[2], b[3], round(b[4], 2), b[5], ma(bars, i, 5), ma(bars, i, 10), ma(bars, i, 20), prevClose));
        }
        return page(rows);
    }

    /** The day's minutes in bars of N by the clock from each session's open (its first minute after a break of 30 minutes or more): [open, high, low, close, turnover, volume]; each bar's time, its period's start, goes to TIMES. */
    static List<double[]> minuteBars(Store store, JsonObject stock, int n, List<Long> times) {
        LocalDate today = today(store, stock);
        List<double[]> bars = new ArrayList<>();
        JsonArray minutes = store.object("minutes").getAsJsonArray(assetId(stock));
        int open = 0;
        int last = -1;
        int start = -1;
        for (int i = 0; minutes != null && i < minutes.size(); i++) {
            JsonArray m = minutes.get(i).getAsJsonArray();
            int t = LocalTime.parse(m.get(0).getAsString()).toSecondOfDay() / 60;
            open = last < 0 || t - last >= 30 ? t : open;
            last = t;
            double p = m.get(1).getAsDouble();
            double v = m.get(2).getAsDouble();
            if (open + (t - open) / n * n != start) {
                start = open + (t - open) / n * n;
                bars.add(new double[]{p, p, p, p, p * v, v});
                times.add(millis(stock, today, LocalTime.ofSecondOfDay(start * 60L).toString()));
            } else {
                double[] bar = bars.get(bars.size() - 1);
                bars.set(bars.size() - 1, new double[]{bar[0], Math.max(bar[1], p), Math.min(bar[2], p), p, bar[4] + p * v, bar[5] + v});
            }
        }
        return bars;
    }

    private static double ma(List<double[]> bars, int i, int n) {
        if (i + 1 < n) {
            return 0;
        }
        double sum = 0;
        for (int j = i - n + 1; j <= i; j++) {
            sum += bars.get(j)[3];
        }
        return round(sum / n, 4);
    }

    /** The price step of the stock's market at PRICE (HK's spread table, one cent elsewhere). */
    private static double tick(JsonObject stock, double price) {
        if (!"HK".equals(str(stock, "market"))) {
            return 0.01;
        }
        // Every price from 1000 up gets a step of 1 here. The Hong Kong exchange's published
        // spread table goes on to a step of 2 from 2000 and 5 from 5000. Below 1000 the bands here
        // follow that table.
        return price < 0.25 ? 0.001 : price < 0.5 ? 0.005 : price < 10 ? 0.01 : price < 20 ? 0.02 : price < 100 ? 0.05
                : price < 200 ? 0.1 : price < 500 ? 0.2 : price < 1000 ? 0.5 : 1;
    }

    /** COUNT bid and ask levels a step apart around the last price; queued lots shrink away from it, in proportion to the day's volume. */
    private static Object orderBook(JsonObject stock, int count) {
        double last = num(stock, "last");
        int lot = stock.get("lotSize").getAsInt();
        double step = tick(stock, last);
        List<Map<String, Object>> buys = new ArrayList<>();
        List<Map<String, Object>> sells = new ArrayList<>();
        long base = Math.max(1, (long) (num(stock, "volume") / 2000 / lot));
        for (int i = 0; i < Math.max(1, count); i++) {
            long qtyBuy = lot * base * (10 + (i * 7 + str(stock, "code").hashCode() % 5 + 5) % 13) / (i + 1);
            long qtySell = lot * base * (10 + (i * 5 + str(stock, "code").hashCode() % 7 + 7) % 11) / (i + 1);
            Map<String, Object> buy = new LinkedHashMap<>();
            buy.put("buyPrice", round(last - step * (i + 1), 4));
            buy.put("buyQty", qtyBuy);
            buy.put("sign", String.valueOf(i + 1));
            buys.add(buy);
            Map<String, Object> sell = new LinkedHashMap<>();
            sell.put("sellPrice", round(last + step * i, 4));
            sell.put("sellQty", qtySell);
            sell.put("sign", String.valueOf(i + 1));
            sells.add(sell);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("assetId", assetId(stock));
        bean.put("lotSize", lot);
        bean.put("openingStatus", 2);
        bean.put("buyOrders", buys);
        bean.put("sellOrders", sells);
        return bean;
    }

    /** Trade-by-trade, newest first: each of the day's minutes as one trade at its price and volume; CURSOR is the id to page back from. */
    private static Object trades(Store store, JsonObject stock, int cursor, int pageSize) {
        LocalDate day = today(store, stock);
        JsonArray minutes = store.object("minutes").getAsJsonArray(assetId(stock));
        int size = minutes == null ? 0 : minutes.size();
        int from = cursor > 0 && cursor <= size ? cursor - 1 : size - 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = from; i >= 0 && rows.size() < pageSize; i--) {
            JsonArray m = minutes.get(i).getAsJsonArray();
            double price = m.get(1).getAsDouble();
            double before = i == 0 ? num(stock, "prevClose") : minutes.get(i - 1).getAsJsonArray().get(1).getAsDouble();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", i + 1);
            row.put("timestamp", millis(stock, day, m.get(0).getAsString()) + 59_000);
            row.put("price", price);
            row.put("volume", m.get(2).getAsLong());
            row.put("changeSymbol", price > before ? "+" : price < before ? "-" : "=");
            rows.add(row);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("assetId", assetId(stock));
        bean.put("assetType", assetType(stock));
        bean.put("lotSize", stock.get("lotSize").getAsInt());
        bean.put("pageSize", pageSize);
        bean.put("dataTotal", size);
        bean.put("cursor", Math.max(0, from + 1 - rows.size()));
        bean.put("timeAndSales", rows);
        return bean;
    }

    private static Map<String, Object> status(String assetId) {
        Map<String, Object> status = new LinkedHashMap<>();
        // Every known security is reported NORMAL and TRADING at any hour and on any day, because
        // the stub keeps no session calendar or trading halts. A live market feed reports closed,
        // pre-open or suspended states outside its sessions.
        status.put("securityStatus", "NORMAL");
        status.put("marketStatus", "TRADING");
        status.put("symbol", assetId);
        return status;
    }

    /** HK broker queue: three price levels a side, each held by brokers of brokers.json picked in turn from the stock's code ("+N" closes level N). */
    static Object brokerQueue(Store store, JsonObject stock) {
        List<JsonObject> brokers = store.all("brokers", null, null);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("assetId", assetId(stock));
        int seed = Math.abs(str(stock, "code").hashCode());
        for (String side : new String[]{"buy", "sell"}) {
            List<Map<String, Object>> detail = new ArrayList<>();
            for (int level = 1; level <= 3 && !brokers.isEmpty(); level++) {
                for (int k = 0; k < 2 + (seed + level) % 3; k++) {
                    JsonObject broker = brokers.get((seed + level * 3 + k + ("buy".equals(side) ? 0 : 4)) % brokers.size());
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("symbol", str(broker, "id"));
                    entry.put("name", str(broker, "name"));
                    detail.add(entry);
                }
                if (level < 3) {
                    Map<String, Object> mark = new LinkedHashMap<>();
                    mark.put("symbol", "+" + level);
                    mark.put("name", "");
                    detail.add(mark);
                }
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("detail", detail);
            bean.put(side, entry);
        }
        return bean;
    }

    // ---- market lists ----

    /**
     * A market's securities of TYPE (SH and SZ together as A-shares), or of the list's subType when asked: a board of
     * plates.json for the boards the store's records don't carry, 550 the A-share indices; sorted by orderBy (else SORT,
     * else turnover), a page from the cursor (an offset).
     */
    private static Object marketList(Store store, Call call, String type, String sort, boolean desc) {
        String market = call.param("market", "").toUpperCase();
        int sub = call.intParam("subType", 0);
        List<String> board = sub == 0 ? null : MarketApi.board(store, sub);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject stock : store.all("stocks", null, null)) {
            String m = str(stock, "market");
            boolean inMarket = market.isEmpty() || market.equals(m) || ("SH".equals(market) || "SZ".equals(market)) && ("SH".equals(m) || "SZ".equals(m));
            boolean inList = board != null ? board.contains(assetId(stock).toUpperCase())
                    : sub == 550 ? "index".equals(str(stock, "type"))
                    : sub != 0 ? sub == subType(stock) : type.equals(str(stock, "type"));
            if (inMarket && inList) {
                rows.add(quote(stock));
            }
        }
        return MarketApi.sorted(call, rows, sort == null ? "turnover" : sort, desc, "cursor");
    }

    /** Quotes of a market's securities of TYPE (SH and SZ count as one market), sorted by KEY descending. */
    private static List<Map<String, Object>> quotes(Store store, String market, String type, String key) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject stock : store.all("stocks", null, null)) {
            String m = str(stock, "market");
            boolean inMarket = market.equals(m) || ("SH".equals(market) || "SZ".equals(market)) && ("SH".equals(m) || "SZ".equals(m));
            if (inMarket && type.equals(str(stock, "type"))) {
                rows.add(quote(stock));
            }
        }
        rows.sort(Comparator.comparingDouble((Map<String, Object> q) -> ((Number) q.get(key)).doubleValue()).reversed());
        return rows;
    }

    /** A MarketRankBean: NAME, TYPE (quotation/constant/MarketRankType), ORDER and its rows. */
    private static Map<String, Object> rank(String name, int type, int order, List<Map<String, Object>> rows) {
        Map<String, Object> rank = new LinkedHashMap<>();
        rank.put("name", name);
        rank.put("type", type);
        rank.put("order", order);
        rank.put("data", rows);
        return rank;
    }

    /** MarketIndexBean: the market's indices and its hot lists (by turnover). */
    private static Object marketIndex(Store store, String market) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("index", quotes(store, market, "index", "turnover"));
        List<Map<String, Object>> stocks = quotes(store, market, "stock", "turnover");
        // Plates (MarketApi): concepts and industries by change, largest first.
        bean.put("conceptAndIndustry", MarketApi.tabPlates(store, market, "concept"));
        bean.put("indus", MarketApi.tabPlates(store, market, "industry"));
        bean.put("purchaseStockStatistic", MarketApi.purchaseStatistic(store, market));
        if ("HK".equals(market)) {
            bean.put("stks", rank("Hot stocks", 11, 1, stocks));
            bean.put("etfStks", rank("ETF", 1, 2, quotes(store, market, "etf", "turnover")));
            bean.put("wrntStatisticsResp", MarketApi.warrantStatistics(store));
        } else if ("US".equals(market)) {
            bean.put("usHotStks", rank("Hot stocks", 28, 1, stocks));
            bean.put("stks", rank("ETF", 21, 2, quotes(store, market, "etf", "turnover")));
            bean.put("hotStockOption", DetailApi.hotStockOptions(store));
        } else {
            List<Map<String, Object>> sh = new ArrayList<>();
            List<Map<String, Object>> sz = new ArrayList<>();
            for (Map<String, Object> q : stocks) {
                ("SH".equals(q.get("market")) ? sh : sz).add(q);
            }
            bean.put("shMarketRankBean", rank("SH A-shares", 30, 1, sh));
            bean.put("szMarketRankBean", rank("SZ A-shares", 31, 2, sz));
        }
        return bean;
    }

    /** MarketStatisticsBean: the market's stocks counted by change % (buckets 0-3, 3-5, 5-7, 7+; SH/SZ limits at 10%). */
    private static Object marketStatistics(Store store, String market) {
        int[] rise = new int[5];
        int[] fall = new int[5];
        int flat = 0;
        int limitUp = 0;
        int limitDown = 0;
        boolean a = "SH".equals(market) || "SZ".equals(market);
        for (Map<String, Object> q : quotes(store, market, "stock", "turnover")) {
            double pct = ((Number) q.get("changePercent")).doubleValue() * 100;
            double size = Math.abs(pct);
            int bucket = size < 3 ? 1 : size < 5 ? 2 : size < 7 ? 3 : 4;
            if (pct == 0) {
                flat++;
            } else if (pct > 0) {
                rise[0]++;
                // Every SH and SZ stock counts as at its limit from 9.95%. On those exchanges a
                // 10% daily limit holds for main-board shares only: ChiNext and STAR shares may
                // move up to 20%, and risk-warned shares only 5%. So a ChiNext stock up 12% lands
                // in limitUp here, and a risk-warned stock at its 5% limit lands in bucket 3.
                if (a && pct >= 9.95) {
                    limitUp++;
                } else {
                    rise[bucket]++;
                }
            } else {
                fall[0]++;
                if (a && pct <= -9.95) {
                    limitDown++;
                } else {
                    fall[bucket]++;
                }
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("market", market);
        bean.put("rise", rise[0]);
        bean.put("fall", fall[0]);
        bean.put("flat", flat);
        for (int i = 1; i <= 4; i++) {
            bean.put("rise" + i, rise[i]);
            bean.put("fall" + i, fall[i]);
        }
        bean.put("limitUp", limitUp);
        bean.put("limitDown", limitDown);
        bean.put("time", LocalTime.now(ZoneId.of("Asia/Hong_Kong")).withNano(0).toString());
        return bean;
    }

    /** PageResult of MovementsBean: the market's stocks by size of change %, largest first, from offset FROM; its cursor is the next offset. */
    private static Object movements(Store store, String market, int from, int pageSize) {
        List<Map<String, Object>> stocks = quotes(store, market, "stock", "turnover");
        stocks.sort(Comparator.comparingDouble((Map<String, Object> q) -> Math.abs(((Number) q.get("changePercent")).doubleValue())).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        int to = Math.min(stocks.size(), Math.max(0, from) + pageSize);
        for (Map<String, Object> q : stocks.subList(Math.min(to, Math.max(0, from)), to)) {
            double ratio = ((Number) q.get("changePercent")).doubleValue();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("stockCode", q.get("assetId"));
            row.put("subType", q.get("subType"));
            row.put("name", q.get("name"));
            row.put("alreadyOptional", false);
            row.put("showValue", ratio);
            row.put("valueType", "CHANGERATE");
            row.put("direction", ratio > 0);
            row.put("abnormalMovementsDesc", ratio > 0 ? "Rising fast" : "Falling fast");
            row.put("timestamp", System.currentTimeMillis());
            rows.add(row);
        }
        Map<String, Object> result = page(rows);
        result.put("cursor", to);
        result.put("dataTotal", stocks.size());
        return result;
    }

    // ---- price reminders ----

    private static JsonObject reminder(Store store, long userId, String stockId) {
        for (JsonObject r : store.all("reminders", "userId", String.valueOf(userId))) {
            if (str(r, "stockId").equalsIgnoreCase(String.valueOf(stockId))) {
                return r;
            }
        }
        return null;
    }

    private static Map<String, Object> reminderBean(JsonObject r, JsonObject stock, String stockId) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", r == null ? 0 : r.get("id").getAsInt());
        bean.put("createTime", r == null ? 0 : r.get("createTime").getAsLong());
        bean.put("stockId", stock == null ? stockId : assetId(stock));
        bean.put("quot", stock == null ? null : quote(stock));
        bean.put("items", r == null ? new JsonArray() : r.get("items"));
        return bean;
    }

    // ---- search ----

    /** search/message: stocks, then HK warrants (warrants.json, sub-types 401-404), whose code or name starts with the query (any case, any market), in the QUOTATION group; the user's watchlist marks isExist. */
    private static List<Object> searchMessage(Store store, Call call) {
        JsonObject user = call.userOrNull();
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject stock : matches(store, call.param("message", ""))) {
            Map<String, Object> quotation = new LinkedHashMap<>();
            quotation.put("stockCode", assetId(stock));
            quotation.put("stockName", str(stock, "name"));
            quotation.put("stockSubType", String.valueOf(subType(stock)));
            quotation.put("quotationtype", "SECURITY");
            quotation.put("isExist", user != null && favorite(store, user.get("userId").getAsLong(), assetId(stock)) != null);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("messageType", "QUOTATION");
            item.put("searchId", assetId(stock));
            item.put("quotation", quotation);
            items.add(item);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("messageType", "QUOTATION");
        // The asked page of SIZE rows (the Quotation tab pages on; the All tab asks 2).
        int page = call.intParam("page", 0);
        int size = call.intParam("size", 20);
        group.put("page", page);
        group.put("size", size);
        group.put("list", items.subList(Math.min(items.size(), page * size), Math.min(items.size(), (page + 1) * size)));
        List<Object> groups = new ArrayList<>();
        groups.add(group);
        return groups;
    }

    /** The stocks, then the HK warrants, whose code or name starts with QUERY (any case); none for a blank query. */
    private static List<JsonObject> matches(Store store, String query) {
        String prefix = query.trim().toLowerCase();
        List<JsonObject> securities = store.all("stocks", null, null);
        securities.addAll(store.all("warrants", null, null));
        securities.removeIf(stock -> prefix.isEmpty() || !(str(stock, "code").toLowerCase().startsWith(prefix) || str(stock, "name").toLowerCase().startsWith(prefix)));
        return securities;
    }

    // ---- stocks ----

    static String assetId(JsonObject stock) {
        return str(stock, "code") + "." + str(stock, "market");
    }

    /** The stock (or HK warrant, warrants.json) of ASSET_ID (CODE.MARKET, any case), or null. */
    static JsonObject stock(Store store, String assetId) {
        if (assetId == null) {
            return null;
        }
        for (JsonObject stock : store.all("stocks", null, null)) {
            if (assetId(stock).equalsIgnoreCase(assetId)) {
                return stock;
            }
        }
        for (JsonObject warrant : store.all("warrants", null, null)) {
            if (assetId(warrant).equalsIgnoreCase(assetId)) {
                return warrant;
            }
        }
        return null;
    }

    /** The app's sub-type of a stock (common/constant/StockSubType). */
    static int subType(JsonObject stock) {
        String market = str(stock, "market");
        String type = str(stock, "type");
        if ("index".equals(type)) {
            return "US".equals(market) ? 551 : 501;
        }
        if ("etf".equals(type)) {
            return "US".equals(market) ? 351 : 302;
        }
        if (stock.has("warrantType")) {
            return stock.get("warrantType").getAsInt();
        }
        if ("future".equals(type)) {
            return 701;
        }
        switch (market) {
            case "US":
                return 152;
            case "SH":
                return 110;
            case "SZ":
                return 111;
            default:
                return 101;
        }
    }

    /** A stock's quote as the app's PanelBean/BaseStockBean read it, derived from the day's prices. */
    static Map<String, Object> quote(JsonObject stock) {
        double last = num(stock, "last");
        double prev = num(stock, "prevClose");
        double change = round(last - prev, 4);
        double ratio = prev == 0 ? 0 : round((last - prev) / prev, 6);
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("assetId", assetId(stock));
        q.put("symbol", assetId(stock));
        q.put("stockCode", str(stock, "code"));
        q.put("name", str(stock, "name"));
        q.put("nameEn", str(stock, "name"));
        q.put("nameCn", str(stock, "name"));
        q.put("shortName", str(stock, "name"));
        q.put("market", str(stock, "market"));
        q.put("currency", str(stock, "currency"));
        q.put("assetType", assetType(stock));
        q.put("subType", subType(stock));
        q.put("stockType", subType(stock));
        q.put("status", 0);
        q.put("couldTrade", true);
        q.put("lotSize", stock.get("lotSize").getAsInt());
        q.put("price", last);
        q.put("last", last);
        q.put("prevClose", prev);
        q.put("preClose", prev);
        q.put("open", num(stock, "open"));
        q.put("high", num(stock, "high"));
        q.put("low", num(stock, "low"));
        q.put("change", change);
        q.put("changePercent", ratio);
        q.put("changeRate", round(ratio * 100, 4));
        q.put("amplitude", prev == 0 ? 0 : round((num(stock, "high") - num(stock, "low")) / prev, 6));
        q.put("volume", num(stock, "volume"));
        q.put("turnover", num(stock, "turnover"));
        q.put("turnOver", num(stock, "turnover"));
        q.put("amount", num(stock, "turnover"));
        q.put("industry", str(stock, "industry"));
        if ("future".equals(str(stock, "type"))) {
            // A (crypto) future: its open interest, delivery (1 cash) and last trading day, its expiry.
            q.put("openInterest", num(stock, "openInterest"));
            q.put("deliveryType", stock.get("deliveryType").getAsInt());
            q.put("expiryDate", str(stock, "expiry"));
            q.put("lastTransactionDate", millis(stock, LocalDate.parse(str(stock, "expiry")), "16:00"));
        }
        return q;
    }

    /**
     * A warrant's quote with the terms its panel shows (InternalWarrantPanelFragment), from warrants.json and the
     * underlying's last price S: cost = price x ratio, gearing S / cost, premium (calls and bulls strike + cost - S, puts
     * and bears S + cost - strike) / S, break-even strike +- cost, delta (as text, as PanelBean reads it) at the volatility
     * implied by the cost (rate 0); trading ends at 16:00, 4 weekdays before expiry (CBBCs: 1).
     */
    static Map<String, Object> warrantTerms(Store store, JsonObject w) {
        Map<String, Object> q = quote(w);
        int type = w.get("warrantType").getAsInt();
        boolean call = type % 2 == 1;
        double ratio = num(w, "conversionRatio");
        double strike = num(w, "strike");
        double cost = num(w, "last") * ratio;
        LocalDate expiry = LocalDate.parse(str(w, "expiry"));
        LocalDate lastTrade = expiry;
        for (int days = type >= 403 ? 1 : 4; days > 0; ) {
            lastTrade = lastTrade.minusDays(1);
            days -= lastTrade.getDayOfWeek().getValue() <= 5 ? 1 : 0;
        }
        q.put("targetAssetId", str(w, "underlying"));
        q.put("exercisePrice", String.valueOf(strike));
        q.put("conversionRatio", String.valueOf((long) ratio));
        q.put("expiryDate", expiry.toString());
        q.put("maturityDate", expiry.toString());
        q.put("lastTransactionDate", millis(w, lastTrade, "16:00"));
        if (w.has("callPrice")) {
            q.put("callLevel", num(w, "callPrice"));
            q.put("recoveryPrice", num(w, "callPrice"));
        }
        q.put("breakEvenPoint", String.valueOf(round(call ? strike + cost : strike - cost, 3)));
        JsonObject under = stock(store, str(w, "underlying"));
        double s = under == null ? 0 : num(under, "last");
        if (s > 0 && cost > 0) {
            q.put("lever", String.valueOf(round(s / cost, 2)));
            q.put("warrantPremiumRate", round((call ? strike + cost - s : s + cost - strike) / s, 4));
            double years = Math.max(1, expiry.toEpochDay() - today(store, under).toEpochDay()) / 365.0;
            if (type <= 402) {
                double low = 0.01;
                double high = 3;
                for (int i = 0; i < 60; i++) {
                    double vol = (low + high) / 2;
                    if (DetailApi.blackScholes(call, s, strike, years, vol, 0)[0] < cost) {
                        low = vol;
                    } else {
                        high = vol;
                    }
                }
                q.put("iv", round(low, 4));
                q.put("delta", String.valueOf(round(DetailApi.blackScholes(call, s, strike, years, low, 0)[1], 3)));
            }
        }
        return q;
    }

    // ---- watchlist ----

    private static long userId(Call call) throws ApiError {
        return call.user().get("userId").getAsLong();
    }

    /** The user's watchlist rows, highest topScore first. */
    private static List<JsonObject> favorites(Store store, Call call) throws ApiError {
        List<JsonObject> rows = store.all("favorites", "userId", String.valueOf(userId(call)));
        rows.sort(Comparator.comparingLong((JsonObject f) -> f.get("topScore").getAsLong()).reversed());
        return rows;
    }

    private static JsonObject favorite(Store store, long userId, String assetId) {
        for (JsonObject f : store.all("favorites", "userId", String.valueOf(userId))) {
            if (str(f, "assetId").equalsIgnoreCase(assetId)) {
                return f;
            }
        }
        return null;
    }

    private static Object favoriteQuotes(Store store, Call call) throws ApiError {
        String market = call.param("market", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject f : favorites(store, call)) {
            JsonObject stock = stock(store, str(f, "assetId"));
            if (stock == null || !(market.isEmpty() || market.equalsIgnoreCase(str(stock, "market")))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("infoQuotation", quote(stock));
            row.put("symbol", assetId(stock));
            row.put("statusPart", status(assetId(stock)));
            row.put("topScore", f.get("topScore").getAsLong());
            rows.add(row);
        }
        return rows;
    }

    /** Adds CODES to the watchlist (and to GROUPIDS when given); a stock already there (in every group named) is refused. */
    private static Object addFavorites(Store store, Call call) throws ApiError {
        long userId = userId(call);
        List<String> codes = list(call.param("codes"));
        List<String> groupIds = list(call.param("groupIds"));
        boolean added = false;
        for (String code : codes) {
            JsonObject stock = stock(store, code);
            if (stock == null) {
                throw new ApiError(1003, "unknown security " + code);
            }
            if (favorite(store, userId, code) == null) {
                long top = 0;
                for (JsonObject f : store.all("favorites", "userId", String.valueOf(userId))) {
                    top = Math.max(top, f.get("topScore").getAsLong());
                }
                JsonObject f = new JsonObject();
                f.addProperty("userId", userId);
                f.addProperty("assetId", assetId(stock));
                f.addProperty("topScore", top + 1);
                store.array("favorites").add(f);
                added = true;
            }
            for (String groupId : groupIds) {
                JsonArray ids = group(store, userId, groupId).getAsJsonArray("assetIds");
                if (!contains(ids, assetId(stock))) {
                    ids.add(assetId(stock));
                    added = true;
                }
            }
        }
        if (!added) {
            throw new ApiError(1001, "already in the watchlist");
        }
        return null;
    }

    private static List<JsonObject> groups(Store store, long userId) {
        List<JsonObject> rows = store.all("watchgroups", "userId", String.valueOf(userId));
        rows.sort(Comparator.comparingInt(g -> g.get("sort").getAsInt()));
        return rows;
    }

    private static JsonObject group(Store store, long userId, String groupId) throws ApiError {
        for (JsonObject group : groups(store, userId)) {
            if (str(group, "groupId").equals(groupId)) {
                return group;
            }
        }
        throw new ApiError(1004, "no such group");
    }

    private static Map<String, Object> groupBean(JsonObject group) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("groupId", str(group, "groupId"));
        bean.put("groupName", str(group, "groupName"));
        bean.put("count", group.getAsJsonArray("assetIds").size());
        // 3: a group of the user's own (GroupJoinAdapter offers only these).
        bean.put("flag", 3);
        return bean;
    }

    // ---- helpers ----

    static Map<String, Object> page(List<?> rows) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", rows);
        page.put("list", rows);
        page.put("content", rows);
        page.put("pageSize", rows.size());
        page.put("dataTotal", rows.size());
        page.put("totalPage", 1);
        return page;
    }

    static List<String> list(String joined) {
        List<String> out = new ArrayList<>();
        if (joined != null) {
            for (String s : joined.split(",")) {
                if (!s.trim().isEmpty() && !"null".equals(s.trim())) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static void removeAll(JsonArray array, List<String> values) {
        for (int i = array.size() - 1; i >= 0; i--) {
            for (String v : values) {
                if (array.get(i).getAsString().equalsIgnoreCase(v)) {
                    array.remove(i);
                    break;
                }
            }
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }
}
