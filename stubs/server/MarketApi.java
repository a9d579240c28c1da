/*
 * Server stand-in: the market list screens (industry and concept plates and their stocks, index constituents, board stock
 * lists, HK warrants, new listings, recommended blocks) and the Markets tab's plates and IPO line,
 * computed from the store.
 * plates.json holds one record a plate: id (CODE.MARKET; a board's id is the app's sub-type of its list, 106 HK dragon,
 * 155 US star…), market, kind (industry, concept, board or index), name and its stocks' asset ids.
 * warrants.json holds HK warrants as stocks.json holds stocks, plus warrantType (the sub-type: 401 call, 402 put, 403 bull,
 * 404 bear), underlying, issuer, strike, callPrice, conversionRatio and expiry.
 * listings.json holds listings (market, code, name, issuePrice, listingDate): a later date is a new stock, an earlier one
 * within a year a sub-new stock (quoted from stocks.json).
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
        // Recommended blocks (the search page's cells): each industry and concept plate, its number as the identifier that
        // the block list asks by.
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
        server.route("v1/quotation/info/new_stock/list", call -> sorted(call, listings(store, call.param("market", "HK"), true), "listingDate", false, "cursor"));
        server.route("v1/quotation/info/sub_new_stock/list", call -> sorted(call, listings(store, call.param("market", "HK"), false), "listingDate", true, "cursor"));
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

    // ---- new listings ----

    /** The market's listings after today (UPCOMING) or in the year up to today, with their quotes when listed. */
    static List<Map<String, Object>> listings(Store store, String market, boolean upcoming) {
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Hong_Kong"));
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
