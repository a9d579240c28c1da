/*
 * Server stand-in: the market list screens (industry and concept plates and their stocks, index constituents, board stock
 * lists, HK warrants and the warrant screener, new listings, recommended blocks and the crypto block) and the Markets tab's plates, IPO line
 * and HK warrant card, computed from the store.
 * plates.json holds one record a plate: id (CODE.MARKET; a board's id is the app's sub-type of its list, 106 HK dragon,
 * 155 US star…), market, kind (industry, concept, board or index), name and its stocks' asset ids.
 * warrants.json holds HK warrants as stocks.json holds stocks, plus warrantType (the sub-type: 401 call, 402 put, 403 bull,
 * 404 bear), underlying, issuer, strike, callPrice, conversionRatio and expiry.
 * listings.json holds listings (market, code, name, issuePrice, listingDate): a date after the stand-in's today (StubServer.now(),
 * Hong Kong time) is a new stock, an earlier one within a year a sub-new stock (quoted from stocks.json). coins.json holds coins (symbol, base, quote, 24-hour prices) and
 * the users who follow each (favoredBy).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Call;

final class MarketApi {

    private MarketApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Plate lists (paged by "page", which carries the list's cursor) and a plate's page.
        server.route("v1/quotation/international/industry/list", call -> sorted(call, plateRows(store, call, "industry"), "changePercent", true, "page"));
        server.route("v1/quotation/international/concept/list", call -> sorted(call, plateRows(store, call, "concept"), "changePercent", true, "page"));
        server.route("v1/quotation/industry/detail", call -> plateRow(store, plate(store, call.param("industryId"))));
        server.route("v1/quotation/concept/detail", call -> plateRow(store, plate(store, call.param("conceptId"))));
        // A plate's daily course against its market's index (the board chart of the pages that builds without the
        // internal app open): HistoryProfit rows [day, plate level, leading stock's id, its name, index level].
        server.route("v1/quotation/industry/change_history", call -> changeHistory(store, plate(store, call.param("industryId")), call.intParam("count", 60)));
        server.route("v1/quotation/concept/change_history", call -> changeHistory(store, plate(store, call.param("conceptId")), call.intParam("count", 60)));
        server.route("v1/quotation/industry/constituent_stock/list", call -> sorted(call, members(store, plate(store, call.param("industryId"))), "changePercent", true, "cursor"));
        server.route("v1/quotation/concept/constituent_stock/list", call -> sorted(call, members(store, plate(store, call.param("conceptId"))), "changePercent", true, "cursor"));
        server.route("v1/quotation/index/constituent_stock/list", call -> sorted(call, members(store, plate(store, call.param("indexCode"))), "changePercent", true, "cursor"));
        // Warrants of an underlying (all HK warrants without one), of the sub-types asked for.
        server.route("v1/quotation/derivative/stock/list", call -> {
            String underlying = call.param("assetId", "");
            List<String> types = QuoteApi.list(call.param("warrantSubTypes"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject w : store.all("warrants", null, null)) {
                if ((underlying.isEmpty() || underlying.equalsIgnoreCase(QuoteApi.str(w, "underlying")))
                        && (types.isEmpty() || types.contains(QuoteApi.str(w, "warrantType")))) {
                    rows.add(warrantQuote(w));
                }
            }
            return sorted(call, rows, "turnover", true, "cursor");
        });
        // The warrant screener: its issuers, and the warrants meeting its filters (an underlying, sub-types, an issuer and
        // intervals such as "[1,5)" of gearing, strike, conversion ratio, premium %, call price and moneyness %).
        server.route("v1/info/warrant/issuer", call -> {
            Map<String, Map<String, Object>> issuers = new java.util.TreeMap<>();
            for (JsonObject w : store.all("warrants", null, null)) {
                Map<String, Object> issuer = new LinkedHashMap<>();
                issuer.put("code", QuoteApi.str(w, "issuer"));
                issuer.put("name", QuoteApi.str(w, "issuer"));
                issuers.put(QuoteApi.str(w, "issuer"), issuer);
            }
            return new ArrayList<>(issuers.values());
        });
        server.route("v1/info/warrant/select", call -> {
            String underlying = call.param("targetAssetId", "");
            List<String> types = QuoteApi.list(call.param("warrantSubTypes"));
            String issuer = call.param("publisher", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject w : store.all("warrants", null, null)) {
                if ((underlying.isEmpty() || underlying.equalsIgnoreCase(QuoteApi.str(w, "underlying")))
                        && (types.isEmpty() || types.contains(QuoteApi.str(w, "warrantType")))
                        && (issuer.isEmpty() || issuer.equals(QuoteApi.str(w, "issuer")))) {
                    Map<String, Object> row = screenerRow(store, w);
                    if (within(call.param("lever"), row.get("lever"), 1) && within(call.param("exercisePrice"), row.get("exercisePrice"), 1)
                            && within(call.param("conversionRatio"), row.get("conversionRatio"), 1)
                            && within(call.param("warrantPremiumRate"), row.get("warrantPremiumRate"), 100)
                            && within(call.param("recoveryPrice"), row.get("recoveryPrice"), 1)
                            && within(call.param("priceSide"), row.get("priceInOut"), 100)) {
                        rows.add(row);
                    }
                }
            }
            Map<String, Object> page = sorted(call, rows, "changePercent", true, "cursor");
            String[][] columns = {{"price", "Price"}, {"changePercent", "Change %"}, {"turnOver", "Turnover"}, {"lever", "Gearing"},
                    {"warrantPremiumRate", "Premium"}, {"priceInOut", "Moneyness"}, {"exercisePrice", "Strike"},
                    {"recoveryPrice", "Call price"}, {"conversionRatio", "Conv. ratio"}, {"expiryDate", "Expiry"}};
            List<Map<String, Object>> column = new ArrayList<>();
            for (String[] c : columns) {
                Map<String, Object> field = new LinkedHashMap<>();
                field.put("field", c[0]);
                field.put("name", c[1]);
                column.add(field);
            }
            JsonObject target = QuoteApi.stock(store, underlying);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("column", column);
            bean.put("createTime", System.currentTimeMillis());
            bean.put("cursor", page.get("cursor"));
            bean.put("data", page.get("data"));
            bean.put("dataTotal", page.get("dataTotal"));
            bean.put("targetQuot", target == null ? null : QuoteApi.quote(target));
            return bean;
        });
        // Recommended blocks (the search page's cells): each industry and concept plate, its number as the identifier that
        // the block list asks by.
        // The market tab's overview (WbMarketOverview): the indices of every market, the coins with their 24-hour
        // change, and the asked market's upcoming listings; the store holds no funds, CME or option cards.
        server.route("v1/quotation/integrated/market", call -> {
            List<Map<String, Object>> indices = new ArrayList<>();
            for (JsonObject stock : store.all("stocks", "type", "index")) {
                Map<String, Object> q = QuoteApi.quote(stock);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", q.get("name"));
                item.put("price", q.get("price"));
                item.put("symbol", q.get("assetId"));
                item.put("prevClose", q.get("prevClose"));
                item.put("changeRate", q.get("changePercent"));
                indices.add(item);
            }
            List<Map<String, Object>> crypto = new ArrayList<>();
            for (JsonObject c : store.all("coins", null, null)) {
                Map<String, Object> coin = coin(c);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("logo", "");
                item.put("name", coin.get("name"));
                item.put("price", coin.get("lastPrice"));
                item.put("symbol", coin.get("symbol"));
                item.put("prevClose", coin.get("open24h"));
                item.put("changeRate", coin.get("changeRate"));
                crypto.add(item);
            }
            Map<String, Object> overview = new LinkedHashMap<>();
            overview.put("stocks", indices);
            overview.put("crypto", crypto);
            overview.put("funds", new ArrayList<>());
            overview.put("mcex", new ArrayList<>());
            overview.put("options", new ArrayList<>());
            overview.put("purchaseStockStatistics", purchaseStatistic(store, call.param("market", "HK")));
            return overview;
        });
        server.route("v1/quotation/all/blocks", call -> {
            List<Map<String, Object>> blocks = new ArrayList<>();
            for (JsonObject plate : store.all("plates", null, null)) {
                String kind = QuoteApi.str(plate, "kind");
                if ("industry".equals(kind) || "concept".equals(kind)) {
                    Map<String, Object> block = new LinkedHashMap<>();
                    block.put("name", QuoteApi.str(plate, "name"));
                    block.put("type", kind.toUpperCase());
                    block.put("identifier", blockId(plate));
                    block.put("sectorType", "industry".equals(kind) ? 2 : 1);
                    block.put("imgId", blocks.size() % 3 + 1);
                    blocks.add(block);
                }
            }
            Map<String, Object> coins = new LinkedHashMap<>();
            coins.put("name", "Crypto");
            coins.put("type", "CTYPTO");
            coins.put("identifier", "1");
            coins.put("imgId", 1);
            blocks.add(coins);
            Map<String, Object> all = new LinkedHashMap<>();
            all.put("codeList", blocks);
            all.put("contentList", new ArrayList<>());
            return all;
        });
        server.route("v1/quotation/list/byIndustryType", call -> {
            for (JsonObject plate : store.all("plates", null, null)) {
                if (blockId(plate).equals(call.param("type"))) {
                    return members(store, plate);
                }
            }
            throw new ApiError(1003, "unknown block " + call.param("type"));
        });
        // The crypto block: the user's coins (coins.json's favoredBy), with their 24-hour change.
        server.route("v1/quotation/favorites/coin/list", call -> {
            String user = call.user().get("userId").getAsString();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject coin : store.all("coins", null, null)) {
                boolean mine = false;
                for (JsonElement id : coin.getAsJsonArray("favoredBy")) {
                    mine |= id.getAsString().equals(user);
                }
                if (mine) {
                    rows.add(coin(coin));
                }
            }
            return rows;
        });
        server.route("v1/quotation/info/new_stock/list", call -> sorted(call, listings(store, call.param("market", "HK"), true), "listingDate", false, "cursor"));
        server.route("v1/quotation/info/sub_new_stock/list", call -> sorted(call, listings(store, call.param("market", "HK"), false), "listingDate", true, "cursor"));
        // StatisticalCountBean: the market's new and sub-new listings, and its stocks that rose and fell.
        server.route("v1/quotation/info/statistical_count", call -> {
            String market = call.param("market", "HK").toUpperCase();
            int rise = 0;
            int fall = 0;
            for (JsonObject stock : store.all("stocks", "market", market)) {
                double change = QuoteApi.num(stock, "last") - QuoteApi.num(stock, "prevClose");
                rise += change > 0 ? 1 : 0;
                fall += change < 0 ? 1 : 0;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("newStockCount", listings(store, market, true).size());
            bean.addProperty("subNewStockCount", listings(store, market, false).size());
            bean.addProperty("stockRiseCount", rise);
            bean.addProperty("stockSlideCount", fall);
            return bean;
        });
    }

    // ---- plates ----

    static JsonObject plate(Store store, String id) throws ApiError {
        for (JsonObject plate : store.all("plates", null, null)) {
            if (QuoteApi.str(plate, "id").equalsIgnoreCase(String.valueOf(id))) {
                return plate;
            }
        }
        throw new ApiError(1003, "unknown plate " + id);
    }

    /** A plate's block number: its id's digits (BK1001.HK is 1001). */
    static String blockId(JsonObject plate) {
        return QuoteApi.str(plate, "id").replaceAll("\\..*|\\D", "");
    }

    /** Quotes of a plate's stocks. */
    static List<Map<String, Object>> members(Store store, JsonObject plate) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement id : plate.getAsJsonArray("stocks")) {
            JsonObject stock = QuoteApi.stock(store, id.getAsString());
            if (stock != null) {
                rows.add(QuoteApi.quote(stock));
            }
        }
        return rows;
    }

    /** A plate as IndustryBean/ConceptBean read it: its stocks' mean change, their rise/flat/fall counts and the leading stock. */
    static Map<String, Object> plateRow(Store store, JsonObject plate) {
        List<Map<String, Object>> stocks = members(store, plate);
        stocks.sort(Comparator.comparingDouble((Map<String, Object> q) -> ratio(q)).reversed());
        double sum = 0;
        int up = 0;
        int down = 0;
        for (Map<String, Object> q : stocks) {
            sum += ratio(q);
            up += ratio(q) > 0 ? 1 : 0;
            down += ratio(q) < 0 ? 1 : 0;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", QuoteApi.str(plate, "id"));
        row.put("name", QuoteApi.str(plate, "name"));
        row.put("changePercent", stocks.isEmpty() ? 0 : QuoteApi.round(sum / stocks.size(), 6));
        row.put("upNumber", up);
        row.put("sameNumber", stocks.size() - up - down);
        row.put("downNumber", down);
        row.put("isHkMarket", "HK".equals(QuoteApi.str(plate, "market")));
        if (!stocks.isEmpty()) {
            Map<String, Object> lead = new LinkedHashMap<>();
            lead.put("assetId", stocks.get(0).get("assetId"));
            lead.put("name", stocks.get(0).get("name"));
            lead.put("changePercent", stocks.get(0).get("changePercent"));
            lead.put("subType", stocks.get(0).get("subType"));
            lead.put("price", stocks.get(0).get("price"));
            row.put("stock", lead);
        }
        return row;
    }

    /**
     * The last COUNT days of the plate's market index (its kind "index" plate) from bars.json: each day the plate (its
     * stocks' mean close against the first day's) and the index as levels from 1000 on the first day, and the plate's stock
     * that rose most that day, as HistoryProfit reads them: [day, plate, stock, its name, index].
     */
    static Map<String, Object> changeHistory(Store store, JsonObject plate, int count) throws ApiError {
        String market = QuoteApi.str(plate, "market");
        JsonObject index = null;
        for (JsonObject p : store.all("plates", "kind", "index")) {
            if (index == null && market.equals(QuoteApi.str(p, "market"))) {
                index = p;
            }
        }
        if (index == null || !store.object("bars").has(QuoteApi.str(index, "id"))) {
            throw new ApiError(1003, "no index of market " + market);
        }
        List<JsonElement> days = store.object("bars").getAsJsonArray(QuoteApi.str(index, "id")).asList();
        days = days.subList(Math.max(0, days.size() - count), days.size());
        Map<String, Map<String, Double>> closes = new LinkedHashMap<>();
        for (JsonElement id : plate.getAsJsonArray("stocks")) {
            Map<String, Double> byDay = new LinkedHashMap<>();
            if (store.object("bars").has(id.getAsString())) {
                for (JsonElement bar : store.object("bars").getAsJsonArray(id.getAsString())) {
                    byDay.put(bar.getAsJsonArray().get(0).getAsString(), bar.getAsJsonArray().get(4).getAsDouble());
                }
            }
            closes.put(id.getAsString(), byDay);
        }
        String first = days.get(0).getAsJsonArray().get(0).getAsString();
        double indexBase = days.get(0).getAsJsonArray().get(4).getAsDouble();
        List<Object[]> rows = new ArrayList<>();
        String previous = null;
        for (JsonElement bar : days) {
            String day = bar.getAsJsonArray().get(0).getAsString();
            double sum = 0;
            int n = 0;
            String lead = "";
            double best = -Double.MAX_VALUE;
            for (Map.Entry<String, Map<String, Double>> stock : closes.entrySet()) {
                Double close = stock.getValue().get(day);
                Double base = stock.getValue().get(first);
                if (close == null || base == null) {
                    continue;
                }
                sum += close / base;
                n++;
                Double before = previous == null ? null : stock.getValue().get(previous);
                double change = before == null ? 0 : close / before - 1;
                if (change > best) {
                    best = change;
                    lead = stock.getKey();
                }
            }
            JsonObject leader = lead.isEmpty() ? null : QuoteApi.stock(store, lead);
            rows.add(new Object[] {QuoteApi.millis(index, LocalDate.parse(day), "00:00"),
                    n == 0 ? 1000.0 : QuoteApi.round(1000 * sum / n, 2), lead, leader == null ? "" : QuoteApi.str(leader, "name"),
                    QuoteApi.round(1000 * bar.getAsJsonArray().get(4).getAsDouble() / indexBase, 2)});
            previous = day;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("indexName", QuoteApi.str(index, "name"));
        body.put("data", rows);
        return body;
    }

    /** The market's plates of KIND (SH and SZ count as one market). */
    private static List<Map<String, Object>> plateRows(Store store, Call call, String kind) {
        return plateRows(store, call.param("market", "HK").toUpperCase(), kind);
    }

    static List<Map<String, Object>> plateRows(Store store, String market, String kind) {
        String m = "SZ".equals(market) ? "SH" : market;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject plate : store.all("plates", "kind", kind)) {
            if (m.equals(QuoteApi.str(plate, "market"))) {
                rows.add(plateRow(store, plate));
            }
        }
        return rows;
    }

    /** The Markets tab's PlateBeans (flag 1 concept, 2 industry): each plate with its leading stock, by change, largest first. */
    static List<Map<String, Object>> tabPlates(Store store, String market, String kind) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : plateRows(store, market, kind)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", p.get("id"));
            row.put("name", p.get("name"));
            row.put("flag", "concept".equals(kind) ? 1 : 2);
            row.put("changePercent", p.get("changePercent"));
            @SuppressWarnings("unchecked")
            Map<String, Object> lead = (Map<String, Object>) p.get("stock");
            if (lead != null) {
                row.put("stockAssetId", lead.get("assetId"));
                row.put("stockName", lead.get("name"));
                row.put("stockChangePercent", lead.get("changePercent"));
                row.put("price", lead.get("price"));
                row.put("subType", lead.get("subType"));
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble((Map<String, Object> r) -> ((Number) r.get("changePercent")).doubleValue()).reversed());
        return rows;
    }

    /** A board's stocks (plates.json's board of that sub-type), or null when no board has it. */
    static List<String> board(Store store, int subType) {
        JsonObject plate = store.find("plates", "id", String.valueOf(subType));
        if (plate == null || !"board".equals(QuoteApi.str(plate, "kind"))) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        plate.getAsJsonArray("stocks").forEach(e -> ids.add(e.getAsString().toUpperCase()));
        return ids;
    }

    // ---- warrants ----

    static Map<String, Object> warrantQuote(JsonObject w) {
        Map<String, Object> q = QuoteApi.quote(w);
        q.put("assetType", 4);
        q.put("underlying", QuoteApi.str(w, "underlying"));
        q.put("issuer", QuoteApi.str(w, "issuer"));
        q.put("exercisePrice", QuoteApi.num(w, "strike"));
        q.put("recoveryPrice", w.has("callPrice") ? QuoteApi.num(w, "callPrice") : null);
        q.put("conversionRatio", QuoteApi.num(w, "conversionRatio"));
        q.put("expiryDate", LocalDate.parse(QuoteApi.str(w, "expiry")).atStartOfDay(ZoneId.of("Asia/Hong_Kong")).toInstant().toEpochMilli());
        return q;
    }

    /**
     * WrntStatisticsBean, the HK page's warrant card: the warrants' turnover and its share of the market's (the stocks' and ETFs'
     * of stocks.json plus the warrants'), each kind's turnover (401 calls, 402 puts, 403 bulls, 404 bears) and share of the
     * warrants', and the bullish (calls and bulls) and bearish (puts and bears) shares. Shares are fractions, as formatPercent reads them.
     */
    static Map<String, Object> warrantStatistics(Store store) {
        double[] kinds = new double[4];
        double warrants = 0;
        for (JsonObject w : store.all("warrants", null, null)) {
            kinds[w.get("warrantType").getAsInt() - 401] += QuoteApi.num(w, "turnover");
            warrants += QuoteApi.num(w, "turnover");
        }
        double market = warrants;
        for (JsonObject s : store.all("stocks", "market", "HK")) {
            market += "index".equals(QuoteApi.str(s, "type")) ? 0 : QuoteApi.num(s, "turnover");
        }
        String[] names = {"buy", "sell", "cattle", "bear"};
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("wrntAmount", warrants);
        bean.put("marketAmount", market);
        bean.put("wrntPercent", market == 0 ? 0 : QuoteApi.round(warrants / market, 4));
        for (int i = 0; i < 4; i++) {
            bean.put(names[i] + "Amount", kinds[i]);
            bean.put(names[i] + "Percent", warrants == 0 ? 0 : QuoteApi.round(kinds[i] / warrants, 4));
        }
        bean.put("finePercent", warrants == 0 ? 0 : QuoteApi.round((kinds[0] + kinds[2]) / warrants, 4));
        bean.put("badPercent", warrants == 0 ? 0 : QuoteApi.round((kinds[1] + kinds[3]) / warrants, 4));
        return bean;
    }

    /**
     * A warrant with the figures the screener shows, from its underlying's last price S: gearing S / (price x ratio),
     * premium and moneyness (calls and bulls (S - strike) / strike, puts and bears the other way), distance to the call price.
     */
    static Map<String, Object> screenerRow(Store store, JsonObject w) {
        Map<String, Object> row = warrantQuote(w);
        JsonObject under = QuoteApi.stock(store, QuoteApi.str(w, "underlying"));
        double s = under == null ? 0 : QuoteApi.num(under, "last");
        double cost = QuoteApi.num(w, "last") * QuoteApi.num(w, "conversionRatio");
        double strike = QuoteApi.num(w, "strike");
        boolean call = w.get("warrantType").getAsInt() % 2 == 1;
        if (s > 0 && cost > 0) {
            row.put("lever", QuoteApi.round(s / cost, 2));
            row.put("warrantPremiumRate", QuoteApi.round((call ? strike + cost - s : s + cost - strike) / s, 4));
            row.put("priceInOut", QuoteApi.round((call ? s - strike : strike - s) / strike, 4));
            if (w.has("callPrice")) {
                row.put("fromRecoveryPrice", QuoteApi.round(Math.abs(s - QuoteApi.num(w, "callPrice")) / s, 4));
            }
        }
        return row;
    }

    /** Whether VALUE (times SCALE) lies in INTERVAL ("[a,b]", "(a,)", … as IntervalHelper writes it); an open one, "(,)", or none lets all through. */
    static boolean within(String interval, Object value, double scale) {
        String[] ends = interval == null || interval.length() < 3 ? new String[]{"", ""} : interval.substring(1, interval.length() - 1).split(",", -1);
        if (ends.length < 2 || ends[0].isEmpty() && ends[1].isEmpty()) {
            return true;
        }
        if (!(value instanceof Number)) {
            return false;
        }
        double v = ((Number) value).doubleValue() * scale;
        boolean lowOk = ends[0].isEmpty() || (interval.startsWith("[") ? v >= Double.parseDouble(ends[0]) : v > Double.parseDouble(ends[0]));
        boolean highOk = ends[1].isEmpty() || (interval.endsWith("]") ? v <= Double.parseDouble(ends[1]) : v < Double.parseDouble(ends[1]));
        return lowOk && highOk;
    }

    /** A CoinBean: the coin's prices and its change over 24 hours. */
    static Map<String, Object> coin(JsonObject coin) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"symbol", "code", "base", "quote", "name"}) {
            row.put(key, QuoteApi.str(coin, key));
        }
        for (String key : new String[]{"lastPrice", "open24h", "high24h", "low24h", "vol24hBase"}) {
            row.put(key, QuoteApi.num(coin, key));
        }
        double open = QuoteApi.num(coin, "open24h");
        double last = QuoteApi.num(coin, "lastPrice");
        row.put("vol24hQuote", QuoteApi.round(QuoteApi.num(coin, "vol24hBase") * last, 2));
        row.put("change", QuoteApi.round(last - open, 4));
        row.put("changeRate", open == 0 ? 0 : QuoteApi.round((last - open) / open, 6));
        row.put("changePercent", open == 0 ? 0 : QuoteApi.round((last - open) / open, 6));
        row.put("ts", System.currentTimeMillis());
        return row;
    }

    // ---- new listings ----

    /** The market's listings after the stand-in's today (UPCOMING) or in the year up to it, with their quotes when listed. */
    static List<Map<String, Object>> listings(Store store, String market, boolean upcoming) {
        LocalDate today = java.time.Instant.ofEpochMilli(StubServer.now()).atZone(ZoneId.of("Asia/Hong_Kong")).toLocalDate();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject l : store.all("listings", "market", market.toUpperCase())) {
            LocalDate date = LocalDate.parse(QuoteApi.str(l, "listingDate"));
            if (upcoming ? !date.isAfter(today) : date.isAfter(today) || date.isBefore(today.minusYears(1))) {
                continue;
            }
            JsonObject stock = QuoteApi.stock(store, QuoteApi.str(l, "code") + "." + QuoteApi.str(l, "market"));
            Map<String, Object> row;
            if (stock != null) {
                row = QuoteApi.quote(stock);
            } else {
                row = new LinkedHashMap<>();
                row.put("assetId", QuoteApi.str(l, "code") + "." + QuoteApi.str(l, "market"));
                row.put("name", QuoteApi.str(l, "name"));
                row.put("market", QuoteApi.str(l, "market"));
                row.put("subType", "US".equals(market.toUpperCase()) ? 152 : 101);
                row.put("lotSize", l.get("lotSize").getAsInt());
            }
            row.put("issuePrice", QuoteApi.str(l, "issuePrice"));
            row.put("listingDate", date.atStartOfDay(ZoneId.of("Asia/Hong_Kong")).toInstant().toEpochMilli());
            rows.add(row);
        }
        return rows;
    }

    /** NewStockStatusBean: the market's upcoming listings (the nearest named) and the year's listed ones. */
    static Map<String, Object> purchaseStatistic(Store store, String market) {
        List<Map<String, Object>> upcoming = listings(store, market, true);
        upcoming.sort(Comparator.comparingLong(r -> (Long) r.get("listingDate")));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("willPurchaseCnt", upcoming.size());
        bean.put("waitListingCnt", upcoming.size());
        bean.put("hasListingCnt", listings(store, market, false).size());
        if (!upcoming.isEmpty()) {
            bean.put("purchaseName", upcoming.get(0).get("name"));
            bean.put("purchaseCode", upcoming.get(0).get("assetId"));
        }
        return bean;
    }

    // ---- sorting and paging ----

    /**
     * ROWS sorted by the request's orderBy (the app's JSON list of {field, sort}, or "field:asc|desc"; else FIELD descending),
     * a page of pageSize from the offset in CURSOR_PARAM; the page's cursor is the next offset.
     */
    static Map<String, Object> sorted(Call call, List<Map<String, Object>> rows, String field, boolean descending, String cursorParam) {
        String key = field;
        boolean desc = descending;
        String order = call.param("orderBy", "").trim();
        if (order.startsWith("[") || order.startsWith("{")) {
            JsonElement e = JsonParser.parseString(order);
            JsonObject first = e.isJsonArray() ? (e.getAsJsonArray().size() == 0 ? null : e.getAsJsonArray().get(0).getAsJsonObject()) : e.getAsJsonObject();
            if (first != null && !QuoteApi.str(first, "field").isEmpty()) {
                key = QuoteApi.str(first, "field");
                desc = !"asc".equalsIgnoreCase(QuoteApi.str(first, "sort"));
            }
        } else if (!order.isEmpty()) {
            String[] parts = order.split("[:, ]");
            key = parts[0];
            desc = parts.length < 2 || !"asc".equalsIgnoreCase(parts[1]);
        }
        String k = key;
        Comparator<Map<String, Object>> by = Comparator.comparingDouble(q -> value(q.get(k)));
        rows.sort(desc ? by.reversed() : by);
        int from = Math.min(rows.size(), Math.max(0, call.intParam(cursorParam, 0)));
        int to = Math.min(rows.size(), from + call.intParam("pageSize", 20));
        Map<String, Object> page = QuoteApi.page(new ArrayList<>(rows.subList(from, to)));
        page.put("cursor", to);
        page.put("dataTotal", rows.size());
        return page;
    }

    private static double value(Object v) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return v == null ? 0 : Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double ratio(Map<String, Object> q) {
        return ((Number) q.get("changePercent")).doubleValue();
    }
}
