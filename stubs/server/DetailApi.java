/*
 * Server stand-in: the stock detail page's sub-pages, computed from the store.
 * Fund flow (quotation/capital/*): each of the day's minutes (minutes.json) counts as buying when its price rose from
 * the minute before and as selling when it fell (half each when flat), sized by its volume against the day's mean
 * minute volume (super large at twice the mean or more, large from 1.2, medium from 0.7, small below).
 * Chips (quotation/ext/positionCost*): the holders' cost spread over price from the daily bars (bars.json and the
 * day's prices up to the date asked), each day adding its volume across its low-high range and the older chips
 * turning over in proportion to that volume.
 * Finance (quotation/financial/*): finance.json's fields and each company's quarters; half-year and annual reports
 * add up the quarters (balance-sheet items at the period's end), equity, ratios and net cash flow are derived.
 * News and research reports (info/news/stock_news, stock_report, index_news): stocknews.json's items that name the
 * stock (an index's news: items naming it or any security of its market) and news.json's headlines that name it.
 * US options (option/chain/*, option/quote/*, option/kline/*): options.json gives an underlying's volatility, rate,
 * strike step and count, and how many monthly expiries (third Fridays) it lists; each contract's price and Greeks are
 * Black-Scholes values at the underlying's price, its day and its bars repriced the same way.
 * A-share over-the-counter options (stock/option/queryOptionQuoteAllPage): options.json's SH/SZ entries give the
 * volatility, rate and terms (months); each quote is an at-the-money call or put, its premium the Black-Scholes price
 * as a share of the underlying's price; one underlying's list (queryOptionQuoteItemList) adds strikes from 90% to 110%
 * of its price for each whole month of its terms.
 * A contract's order book (option/quote/order) is levels a tick apart from its bid and ask.
 * A contract's symbol is ROOT + yyMMdd + C/P + the strike in thousandths (8 digits), as the OCC writes it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer.ApiError;
import server.StubServer.Call;

import static server.QuoteApi.assetId;
import static server.QuoteApi.millis;
import static server.QuoteApi.num;
import static server.QuoteApi.round;
import static server.QuoteApi.str;
import static server.QuoteApi.today;
import static server.QuoteApi.weekday;
import static server.QuoteApi.zone;

final class DetailApi {

    private static final Pattern OPTION = Pattern.compile("([A-Z.]+?)(\\d{6})([CP])(\\d{8})");
    private static final DateTimeFormatter YYMMDD = DateTimeFormatter.ofPattern("yyMMdd");
    private static final String[] SIZES = {"Large", "Big", "Mid", "Small"};

    private DetailApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("v1/quotation/capital/flow", call -> moneyFlow(store, stockOf(store, call.param("code"))));
        server.route("v1/quotation/capital/distribute/list", call -> moneyDistribute(store, stockOf(store, call.param("code"))));
        server.route("v1/quotation/ext/positionCostRange", call -> costRange(store, stockOf(store, call.param("assetId")),
                call.param("date", ""), call.param("price", "")));
        server.route("v1/quotation/ext/positionCostDistribution", call -> costDistribution(store, stockOf(store, call.param("assetId")),
                call.param("date", ""), call.param("low", ""), call.param("high", "")));
        server.route("v1/quotation/financial/date/list", call -> financeDates(store, call));
        server.route("v1/quotation/financial/fields/list", call -> financeValues(store, call));
        server.route("v1/quotation/financial/field", call -> financeField(store, call));
        server.route("v1/info/news/stock_news/list", call -> news(store, call.param("stockIds", ""), "news", false, call));
        server.route("v1/info/news/stock_report/list", call -> news(store, call.param("stockIds", ""), "report", false, call));
        server.route("v1/info/news/index_news/list", call -> news(store, call.param("categoryId", ""), "news", true, call));
        // Important news (NewsListActivity): every news item, whatever it names.
        server.route("v1/info/news/important_news/list", call -> news(store, null, "news", true, call));
        server.route("v1/info/news/mts/important_news/list", call -> news(store, null, "news", true, call));
        server.route("v1/option/chain/expiration", call -> expirations(store, call.param("stockCode")));
        server.route("v1/option/chain/query", call -> chain(store, call.param("stockCode"), call.param("expiration", ""), call.param("direction", "")));
        server.route("v1/option/quote/snapshot", call -> {
            List<Object> rows = new ArrayList<>();
            for (String symbol : QuoteApi.list(call.param("symbols"))) {
                rows.add(snapshot(store, symbol));
            }
            return rows;
        });
        server.route("v1/option/kline/list", call -> optionBars(store, call.param("symbol"), call.param("type", "K_DAY"), call.intParam("pageSize", 500)));
        server.route("v1/option/kline/timeSharing/v2", call -> optionMinutes(store, call.param("symbol")));
        server.route("v1/option/quote/trade", call -> optionTrades(store, call.param("symbol")));
        server.route("v1/option/quote/order", call -> optionBook(store, call.param("symbol"), call.intParam("index", 0), call.intParam("number", 1)));
        server.route("v1/stock/option/queryOptionQuoteAllPage", call -> otcQuotes(store, call));
        server.route("v1/stock/option/queryOptionQuoteItemList", call -> otcUnderlying(store, call.param("underlyingCode")));
        // A quote pushed to the user (DialogOptionActivity) turned down: kept in the store's optionQuoteReplies, one
        // record a quote (rfqId, quote id, user, REJECTED for the one quote, NOT_ACCEPTED for each of several).
        server.route("v1/stock/option/rejectOptionQuote", call -> {
            String quote = call.param("rfqQuoteRelationId", "");
            quoteReply(store, call, quote, "REJECTED");
            return Long.parseLong(quote);
        });
        server.route("v1/stock/option/batchMarkOptionQuoteNotAccept", call -> {
            List<String> quotes = new ArrayList<>();
            for (String pair : new String(call.raw, java.nio.charset.StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("rfqQuoteRelationIdList=")) {
                    quotes.add(pair.substring(pair.indexOf('=') + 1));
                }
            }
            for (String quote : quotes) {
                quoteReply(store, call, quote, "NOT_ACCEPTED");
            }
            return !quotes.isEmpty();
        });
        // The OTC options' settings (sysconfig.json "optionSettings"; the app asks them logged in), and the US option
        // feed's token (asked at each start and when the feed answers 401/409): the asker's id and the time it was issued.
        server.route("v1/stock/option/queryOptionSettingsAll", call -> {
            call.user();
            JsonElement settings = store.object("sysconfig").get("optionSettings");
            if (settings == null || !settings.isJsonObject()) {
                throw new ApiError(404, "no option settings");
            }
            return settings;
        });
        // A setting by key (sysconfig.json) as ConfigDataBean; the OTC options page asks "helpId", the help article that
        // its help entry opens (Config.mobile + "help/detail/" + id); a key the store lacks is code -404.
        server.route("v1/stock/option/findConfig", call -> {
            String key = call.param("key", "");
            JsonElement value = store.object("sysconfig").get(key);
            if (value == null || value.isJsonNull()) {
                throw new ApiError(-404, "no setting " + key);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", new ArrayList<>(store.object("sysconfig").keySet()).indexOf(key) + 1);
            bean.put("configKey", key);
            bean.put("configValue", value.isJsonPrimitive() ? value.getAsString() : value.toString());
            bean.put("visible", true);
            return bean;
        });
        server.route("v1/option/getToken", call -> {
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("accessToken", java.util.Base64.getEncoder().encodeToString(("option:" + MeApi.userOf(call) + ":" + StubServer.now())
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return token;
        });
    }

    // ---- the day and its minutes ----

    private static JsonObject stockOf(Store store, String assetId) throws ApiError {
        JsonObject stock = QuoteApi.stock(store, assetId);
        if (stock == null) {
            throw new ApiError(1003, "unknown security " + assetId);
        }
        return stock;
    }

    private static JsonArray bars(Store store, JsonObject stock) {
        JsonArray bars = store.object("bars").getAsJsonArray(assetId(stock));
        return bars == null ? new JsonArray() : bars;
    }

    private static JsonArray minutes(Store store, JsonObject stock) {
        JsonArray minutes = store.object("minutes").getAsJsonArray(assetId(stock));
        return minutes == null ? new JsonArray() : minutes;
    }

    /** The daily bars up to DAY (all of them and the day's prices when DAY is today or later): [date, open, high, low, close, volume]. */
    private static List<Object[]> daily(Store store, JsonObject stock, LocalDate day) {
        List<Object[]> days = new ArrayList<>();
        for (JsonElement e : bars(store, stock)) {
            JsonArray b = e.getAsJsonArray();
            LocalDate date = LocalDate.parse(b.get(0).getAsString());
            if (!date.isAfter(day)) {
                days.add(new Object[]{date, new double[]{b.get(1).getAsDouble(), b.get(2).getAsDouble(), b.get(3).getAsDouble(),
                        b.get(4).getAsDouble(), b.get(5).getAsDouble()}});
            }
        }
        LocalDate today = today(store, stock);
        // A weekend day asks for the session that follows it (the device's date on a Saturday).
        if (!weekday(day).isBefore(today)) {
            days.add(new Object[]{today, new double[]{num(stock, "open"), num(stock, "high"), num(stock, "low"), num(stock, "last"), num(stock, "volume")}});
        }
        return days;
    }

    // ---- fund flow ----

    /** The size class (0 super large … 3 small) of a minute's volume against the day's mean. */
    private static int size(double volume, double mean) {
        double r = mean == 0 ? 0 : volume / mean;
        return r >= 2 ? 0 : r >= 1.2 ? 1 : r >= 0.7 ? 2 : 3;
    }

    /** Each minute's money in and out by size: [minute][size][0 in, 1 out]. */
    private static double[][][] flows(Store store, JsonObject stock) {
        JsonArray minutes = minutes(store, stock);
        double mean = 0;
        for (JsonElement e : minutes) {
            mean += e.getAsJsonArray().get(2).getAsDouble() / minutes.size();
        }
        double[][][] flows = new double[minutes.size()][4][2];
        double prev = num(stock, "prevClose");
        for (int i = 0; i < minutes.size(); i++) {
            JsonArray m = minutes.get(i).getAsJsonArray();
            double price = m.get(1).getAsDouble();
            double amount = price * m.get(2).getAsDouble();
            int s = size(m.get(2).getAsDouble(), mean);
            double in = price > prev ? amount : price < prev ? 0 : amount / 2;
            flows[i][s][0] = in;
            flows[i][s][1] = amount - in;
            prev = price;
        }
        return flows;
    }

    /** MoneyFlowBean rows: each minute's net inflow so far, in all and by size. */
    private static Object moneyFlow(Store store, JsonObject stock) {
        JsonArray minutes = minutes(store, stock);
        double[][][] flows = flows(store, stock);
        LocalDate day = today(store, stock);
        double[] net = new double[4];
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < flows.length; i++) {
            for (int s = 0; s < 4; s++) {
                net[s] += flows[i][s][0] - flows[i][s][1];
            }
            String hhmm = minutes.get(i).getAsJsonArray().get(0).getAsString();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("amount", round(net[0] + net[1] + net[2] + net[3], 2));
            row.put("capitalLargeFunds", round(net[0], 2));
            row.put("capitalBigFunds", round(net[1], 2));
            row.put("capitalMidFunds", round(net[2], 2));
            row.put("capitalSmallFunds", round(net[3], 2));
            row.put("time", hhmm);
            row.put("timeStamp", millis(stock, day, hhmm));
            rows.add(row);
        }
        return rows;
    }

    /** MoneyDistributeBean: the day's money in and out by size, each also as a share (a ratio) of all money traded. */
    private static Object moneyDistribute(Store store, JsonObject stock) {
        double[][] sum = new double[4][2];
        double total = 0;
        for (double[][] minute : flows(store, stock)) {
            for (int s = 0; s < 4; s++) {
                sum[s][0] += minute[s][0];
                sum[s][1] += minute[s][1];
                total += minute[s][0] + minute[s][1];
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        double in = 0;
        double out = 0;
        for (int s = 0; s < 4; s++) {
            bean.put("capitalIn" + SIZES[s], round(sum[s][0], 2));
            bean.put("capitalOut" + SIZES[s], round(sum[s][1], 2));
            bean.put("in" + SIZES[s] + "Percent", total == 0 ? 0 : round(sum[s][0] / total, 4));
            bean.put("out" + SIZES[s] + "Percent", total == 0 ? 0 : round(sum[s][1] / total, 4));
            in += sum[s][0];
            out += sum[s][1];
        }
        bean.put("capitalOutTotal", round(out, 2));
        bean.put("capitaldoubleotal", round(in, 2));
        JsonArray minutes = minutes(store, stock);
        bean.put("time", minutes.size() == 0 ? "" : minutes.get(minutes.size() - 1).getAsJsonArray().get(0).getAsString());
        return bean;
    }

    // ---- chips ----

    private static final int BUCKETS = 60;

    /** The chips over BUCKETS price steps from the lowest low to the highest high up to DATE: {low, step, share of each}. */
    private static double[][] chips(Store store, JsonObject stock, String date) {
        LocalDate day = date.isEmpty() ? today(store, stock) : LocalDate.parse(date.substring(0, 10));
        List<Object[]> days = daily(store, stock, day);
        double low = Double.MAX_VALUE;
        double high = 0;
        double meanVolume = 0;
        for (Object[] d : days) {
            double[] b = (double[]) d[1];
            low = Math.min(low, b[2]);
            high = Math.max(high, b[1]);
            meanVolume += b[4] / days.size();
        }
        double step = days.isEmpty() ? 0 : Math.max((high - low) / BUCKETS, 1e-6);
        double[] share = new double[BUCKETS];
        for (Object[] d : days) {
            double[] b = (double[]) d[1];
            // A day of mean volume turns over a tenth of the chips.
            double turnover = Math.min(0.5, 0.1 * (meanVolume == 0 ? 1 : b[4] / meanVolume));
            int from = Math.min(BUCKETS - 1, (int) ((b[2] - low) / step));
            int to = Math.min(BUCKETS - 1, (int) ((b[1] - low) / step));
            for (int k = 0; k < BUCKETS; k++) {
                share[k] *= 1 - turnover;
            }
            for (int k = from; k <= to; k++) {
                share[k] += turnover / (to - from + 1);
            }
        }
        double total = Arrays.stream(share).sum();
        for (int k = 0; k < BUCKETS && total > 0; k++) {
            share[k] /= total;
        }
        return new double[][]{{low, step}, share};
    }

    /** PositionCostDisBean rows: each price step's share (%) of the chips, within LOW-HIGH when given. */
    private static Object costDistribution(Store store, JsonObject stock, String date, String low, String high) {
        double[][] chips = chips(store, stock, date);
        double lo = low.isEmpty() ? 0 : Double.parseDouble(low);
        double hi = high.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(high);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int k = 0; k < BUCKETS; k++) {
            double price = round(chips[0][0] + chips[0][1] * (k + 0.5), 3);
            if (price >= lo && price <= hi) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("price", price);
                row.put("percent", round(chips[1][k] * 100, 4));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The price below which SHARE of the chips lie. */
    private static double quantile(double[][] chips, double share) {
        double sum = 0;
        for (int k = 0; k < BUCKETS; k++) {
            sum += chips[1][k];
            if (sum >= share) {
                return round(chips[0][0] + chips[0][1] * (k + 0.5), 3);
            }
        }
        return round(chips[0][0] + chips[0][1] * BUCKETS, 3);
    }

    /** The share (%) of the chips bought at or below PRICE. */
    private static double profitRatio(double[][] chips, double price) {
        double sum = 0;
        for (int k = 0; k < BUCKETS; k++) {
            if (chips[0][0] + chips[0][1] * (k + 0.5) <= price) {
                sum += chips[1][k];
            }
        }
        return round(sum * 100, 2);
    }

    /** PositionCostRangeBean: mean cost, the 70% and 90% cost ranges, profit ratios at PRICE and at the last price, and the heaviest price steps below (support) and above (resistance) the last price. */
    private static Object costRange(Store store, JsonObject stock, String date, String price) {
        double[][] chips = chips(store, stock, date);
        double last = num(stock, "last");
        double at = price.isEmpty() ? last : Double.parseDouble(price);
        double mean = 0;
        int support = -1;
        int resistance = -1;
        for (int k = 0; k < BUCKETS; k++) {
            double p = chips[0][0] + chips[0][1] * (k + 0.5);
            mean += p * chips[1][k];
            if (p <= last && (support < 0 || chips[1][k] > chips[1][support])) {
                support = k;
            }
            if (p > last && (resistance < 0 || chips[1][k] > chips[1][resistance])) {
                resistance = k;
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("averageCost", round(mean, 3));
        bean.put("priceProfitRatio", profitRatio(chips, at));
        bean.put("lastProfitRatio", profitRatio(chips, last));
        bean.put("seventyPercentCostRangeLeft", quantile(chips, 0.15));
        bean.put("seventyPercentCostRangeRight", quantile(chips, 0.85));
        bean.put("ninetyPercentCostRangeLeft", quantile(chips, 0.05));
        bean.put("ninetyPercentCostRangeRight", quantile(chips, 0.95));
        bean.put("support", support < 0 ? 0 : round(chips[0][0] + chips[0][1] * (support + 0.5), 3));
        bean.put("resistance", resistance < 0 ? 0 : round(chips[0][0] + chips[0][1] * (resistance + 0.5), 3));
        bean.put("showCostRange", true);
        return bean;
    }

    // ---- finance ----

    /** The company's reports of TYPE (F annual, I half-year, Q quarterly), newest first: each its period's end and figures. */
    private static List<Map<String, Object>> reports(JsonObject company, String type) {
        List<Map<String, Object>> reports = new ArrayList<>();
        Map<String, Object> open = null;
        int months = "F".equals(type) ? 12 : "I".equals(type) ? 6 : 3;
        for (JsonElement e : company.getAsJsonArray("quarters")) {
            JsonObject q = e.getAsJsonObject();
            LocalDate end = LocalDate.parse(str(q, "end"));
            if (open == null) {
                open = new LinkedHashMap<>();
            }
            for (String key : q.keySet()) {
                if (key.equals("end")) {
                    continue;
                }
                double v = q.get(key).getAsDouble();
                // Balance-sheet items stand at the period's end; the others add up over it.
                boolean balance = key.startsWith("total");
                open.put(key, balance || !open.containsKey(key) ? v : (Double) open.get(key) + v);
            }
            if (end.getMonthValue() % months == 0) {
                open.put("end", end);
                derive(open);
                reports.add(0, open);
                open = null;
            }
        }
        return reports;
    }

    private static void derive(Map<String, Object> r) {
        double assets = (Double) r.get("totalAssets");
        double liabilities = (Double) r.get("totalLiabilities");
        r.put("equity", round(assets - liabilities, 1));
        r.put("debtRatio", round(liabilities / assets * 100, 2));
        r.put("netMargin", round((Double) r.get("netProfit") / (Double) r.get("revenue") * 100, 2));
        r.put("netCashFlow", round((Double) r.get("operatingCashFlow") + (Double) r.get("investingCashFlow") + (Double) r.get("financingCashFlow"), 1));
    }

    private static JsonObject company(Store store, Call call) throws ApiError {
        JsonObject company = store.object("finance").getAsJsonObject("companies").getAsJsonObject(call.param("assetId", "").toUpperCase());
        if (company == null) {
            throw new ApiError(1003, "no reports for " + call.param("assetId"));
        }
        return company;
    }

    private static List<JsonObject> fields(Store store, int statement) {
        List<JsonObject> fields = new ArrayList<>();
        for (JsonElement e : store.object("finance").getAsJsonArray("fields")) {
            if (e.getAsJsonObject().get("statement").getAsInt() == statement) {
                fields.add(e.getAsJsonObject());
            }
        }
        return fields;
    }

    /** A report date's time: noon in Hong Kong, the same date in the time zones that the app's readers are in. */
    private static long time(LocalDate day) {
        return day.atTime(12, 0).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
    }

    /** FinanceItem rows of a report: each field's value, as text (ratios in %) and its change (a ratio) from the report a year before. */
    private static List<Map<String, Object>> items(Store store, int statement, List<Map<String, Object>> reports, int index) {
        Map<String, Object> report = reports.get(index);
        LocalDate yearBefore = ((LocalDate) report.get("end")).minusYears(1);
        Map<String, Object> before = null;
        for (Map<String, Object> r : reports) {
            if (r.get("end").equals(yearBefore)) {
                before = r;
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject field : fields(store, statement)) {
            String key = str(field, "key");
            double v = (Double) report.get(key);
            boolean ratio = key.endsWith("Ratio") || key.endsWith("Margin");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("field", field.get("field").getAsInt());
            item.put("name", str(field, "name"));
            item.put("value", v);
            item.put("valueStr", ratio ? String.format(java.util.Locale.ROOT, "%.2f%%", v) : String.format(java.util.Locale.ROOT, "%,.1f", v));
            if (before != null && (Double) before.get(key) != 0) {
                item.put("rate", round((v - (Double) before.get(key)) / Math.abs((Double) before.get(key)), 4));
            }
            items.add(item);
        }
        return items;
    }

    /** FinanceDateListBean: the report dates of the statement (indicatorType) and period (financialType), newest first, with the newest report's items. */
    private static Object financeDates(Store store, Call call) throws ApiError {
        JsonObject company = company(store, call);
        List<Map<String, Object>> reports = reports(company, call.param("financialType", "F"));
        int statement = call.intParam("indicatorType", 1);
        List<Long> times = new ArrayList<>();
        for (Map<String, Object> r : reports) {
            times.add(time((LocalDate) r.get("end")));
        }
        JsonObject stock = QuoteApi.stock(store, call.param("assetId"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("assetId", call.param("assetId"));
        bean.put("market", call.param("market"));
        bean.put("name", stock == null ? call.param("assetId") : str(stock, "name"));
        bean.put("financialType", call.param("financialType", "F"));
        bean.put("times", times);
        bean.put("items", reports.isEmpty() ? new ArrayList<>() : items(store, statement, reports, 0));
        return bean;
    }

    private static int reportAt(List<Map<String, Object>> reports, long time) {
        for (int i = 0; i < reports.size(); i++) {
            if (time((LocalDate) reports.get(i).get("end")) <= time) {
                return i;
            }
        }
        return reports.size() - 1;
    }

    /** FinanceDetailBean: the items of the report at TIME (the newest not after it). */
    private static Object financeValues(Store store, Call call) throws ApiError {
        JsonObject company = company(store, call);
        List<Map<String, Object>> reports = reports(company, call.param("financialType", "F"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("assetId", call.param("assetId"));
        bean.put("market", call.param("market"));
        bean.put("currency", str(company, "currency"));
        bean.put("currencyCode", str(company, "currency"));
        bean.put("financialType", call.param("financialType", "F"));
        bean.put("items", reports.isEmpty() ? new ArrayList<>()
                : items(store, call.intParam("indicatorType", 1), reports, reportAt(reports, Long.parseLong(call.param("time", "0")))));
        return bean;
    }

    /** FinanceFieldBean per field asked: its value in the COUNT reports up to TIME, oldest first. */
    private static Object financeField(Store store, Call call) throws ApiError {
        JsonObject company = company(store, call);
        List<Map<String, Object>> reports = reports(company, call.param("financialType", "F"));
        int at = reportAt(reports, Long.parseLong(call.param("time", "0")));
        int count = call.intParam("count", 5);
        List<Object> beans = new ArrayList<>();
        for (JsonObject field : fields(store, call.intParam("indicatorType", 1))) {
            if (!call.param("fields", "").equals(str(field, "field"))) {
                continue;
            }
            String key = str(field, "key");
            boolean ratio = key.endsWith("Ratio") || key.endsWith("Margin");
            List<Map<String, Object>> data = new ArrayList<>();
            for (int i = Math.min(reports.size() - 1, at + count - 1); i >= at && i >= 0; i--) {
                Map<String, Object> r = reports.get(i);
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("time", time((LocalDate) r.get("end")));
                point.put("dateStr", r.get("end").toString());
                point.put("value", r.get(key));
                point.put("valueUnit", r.get(key));
                data.add(point);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("unit", ratio ? "%" : str(company, "unit"));
            bean.put("currency", str(company, "currency"));
            bean.put("data", data);
            beans.add(bean);
        }
        return beans;
    }

    // ---- news and research reports ----

    /** InfoBean pages of KIND about the securities IDS (all items when null; with MARKETWIDE, anything naming a security of their market), newest first, before lastTime. */
    private static Object news(Store store, String ids, String kind, boolean marketWide, Call call) {
        List<String> wanted = QuoteApi.list(ids == null ? "" : ids.toUpperCase());
        List<String> markets = new ArrayList<>();
        for (String id : wanted) {
            markets.add(id.substring(id.lastIndexOf('.') + 1));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject item : store.all("stocknews", "kind", kind)) {
            for (JsonElement e : item.getAsJsonArray("stocks")) {
                String id = e.getAsString();
                if (ids == null || wanted.contains(id) || marketWide && markets.contains(id.substring(id.lastIndexOf('.') + 1))) {
                    rows.add(info(str(item, "id"), "report".equals(kind) ? "REPORT" : "NEWS", str(item, "title"), str(item, "url"),
                            item.get("time").getAsLong(), id, str(item, "source")));
                    break;
                }
            }
        }
        if ("news".equals(kind)) {
            for (JsonObject item : store.all("news", "kind", "headline")) {
                for (JsonElement e : item.getAsJsonArray("stocks")) {
                    String id = str(e.getAsJsonObject(), "code");
                    if (ids == null || wanted.contains(id) || marketWide && markets.contains(id.substring(id.lastIndexOf('.') + 1))) {
                        rows.add(info(str(item, "id"), "NEWS", str(item, "title"), str(item, "url"), item.get("timestamp").getAsLong(), id,
                                str(item, "contentSource")));
                        break;
                    }
                }
            }
        }
        rows.sort(Comparator.comparingLong((Map<String, Object> r) -> (Long) r.get("time")).reversed());
        String last = call.param("lastTime", "");
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if ((last.isEmpty() || (Long) row.get("time") < Long.parseLong(last)) && page.size() < call.intParam("pageSize", 20)) {
                page.add(row);
            }
        }
        Map<String, Object> result = QuoteApi.page(page);
        result.put("last", page.isEmpty() ? "" : String.valueOf(page.get(page.size() - 1).get("time")));
        result.put("dataTotal", rows.size());
        return result;
    }

    private static Map<String, Object> info(String id, String module, String title, String url, long time, String assetId, String source) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("module", module);
        row.put("title", title);
        row.put("url", url);
        row.put("time", time);
        row.put("source", source);
        row.put("stockCode", assetId);
        row.put("market", assetId.substring(assetId.lastIndexOf('.') + 1));
        return row;
    }

    // ---- US options ----

    private static JsonObject series(Store store, String assetId) throws ApiError {
        JsonObject series = store.object("options").getAsJsonObject(String.valueOf(assetId).toUpperCase());
        if (series == null) {
            throw new ApiError(1003, "no options on " + assetId);
        }
        return series;
    }

    /** The monthly expiries (third Fridays) after the underlying's trading day. */
    static List<LocalDate> expiries(Store store, JsonObject stock, JsonObject series) {
        List<LocalDate> dates = new ArrayList<>();
        LocalDate today = today(store, stock);
        LocalDate month = today.withDayOfMonth(1);
        while (dates.size() < series.get("expiries").getAsInt()) {
            LocalDate friday = month.with(TemporalAdjusters.dayOfWeekInMonth(3, DayOfWeek.FRIDAY));
            if (friday.isAfter(today)) {
                dates.add(friday);
            }
            month = month.plusMonths(1);
        }
        return dates;
    }

    static String symbol(JsonObject stock, LocalDate expiry, boolean call, double strike) {
        return str(stock, "code") + expiry.format(YYMMDD) + (call ? "C" : "P") + String.format("%08d", Math.round(strike * 1000));
    }

    private static double cdf(double x) {
        // Abramowitz and Stegun 26.2.17.
        double t = 1 / (1 + 0.2316419 * Math.abs(x));
        double d = Math.exp(-x * x / 2) / Math.sqrt(2 * Math.PI);
        double p = 1 - d * t * (0.319381530 + t * (-0.356563782 + t * (1.781477937 + t * (-1.821255978 + t * 1.330274429))));
        return x >= 0 ? p : 1 - p;
    }

    /** Black-Scholes: {price, delta, gamma, vega (per 1% vol), theta (per day), rho (per 1% rate)}. */
    static double[] blackScholes(boolean call, double s, double k, double years, double vol, double r) {
        double t = Math.max(years, 1.0 / 365);
        double d1 = (Math.log(s / k) + (r + vol * vol / 2) * t) / (vol * Math.sqrt(t));
        double d2 = d1 - vol * Math.sqrt(t);
        double pdf = Math.exp(-d1 * d1 / 2) / Math.sqrt(2 * Math.PI);
        double disc = Math.exp(-r * t);
        double price = call ? s * cdf(d1) - k * disc * cdf(d2) : k * disc * cdf(-d2) - s * cdf(-d1);
        double delta = call ? cdf(d1) : cdf(d1) - 1;
        double gamma = pdf / (s * vol * Math.sqrt(t));
        double vega = s * pdf * Math.sqrt(t) / 100;
        double theta = (-s * pdf * vol / (2 * Math.sqrt(t)) + (call ? -1 : 1) * r * k * disc * cdf(call ? d2 : -d2)) / 365;
        double rho = (call ? 1 : -1) * k * t * disc * cdf(call ? d2 : -d2) / 100;
        return new double[]{price, delta, gamma, vega, theta, rho};
    }

    /** One contract of the chain, priced at the underlying's price S and its previous close. */
    private static Map<String, Object> contract(JsonObject stock, JsonObject series, LocalDate today, LocalDate expiry, boolean call, double strike) {
        double vol = num(series, "volatility");
        double rate = num(series, "rate");
        double years = ChronoUnit.DAYS.between(today, expiry) / 365.0;
        double s = num(stock, "last");
        double[] g = blackScholes(call, s, strike, years, vol, rate);
        double prev = blackScholes(call, num(stock, "prevClose"), strike, years + 1 / 365.0, vol, rate)[0];
        double last = round(Math.max(0.01, g[0]), 2);
        double spread = Math.max(0.01, round(last * 0.02, 2));
        double intrinsic = Math.max(0, call ? s - strike : strike - s);
        // Contracts near the money trade most.
        long volume = Math.round(num(stock, "volume") / 2000 * Math.exp(-Math.abs(Math.log(s / strike)) * 12));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("symbol", symbol(stock, expiry, call, strike));
        row.put("name", str(stock, "code") + " " + expiry + " " + (call ? "Call" : "Put") + " " + strike);
        row.put("strikePrice", strike);
        row.put("direction", call ? "Call" : "Put");
        row.put("optionType", call ? 1 : 2);
        row.put("maturityDate", expiry.toString());
        row.put("last", last);
        row.put("preClose", round(Math.max(0.01, prev), 2));
        row.put("change", round(last - Math.max(0.01, round(prev, 2)), 2));
        // In percent (8.8 for +8.8%), as the app's chain, panel, trade page and exercise sheet read it.
        row.put("changeRate", round((last - Math.max(0.01, round(prev, 2))) / Math.max(0.01, round(prev, 2)) * 100, 2));
        row.put("open", round(Math.max(0.01, blackScholes(call, num(stock, "open"), strike, years, vol, rate)[0]), 2));
        row.put("high", round(Math.max(0.01, blackScholes(call, call ? num(stock, "high") : num(stock, "low"), strike, years, vol, rate)[0]), 2));
        row.put("low", round(Math.max(0.01, blackScholes(call, call ? num(stock, "low") : num(stock, "high"), strike, years, vol, rate)[0]), 2));
        row.put("bidPrice", round(Math.max(0.01, last - spread), 2));
        row.put("askPrice", round(last + spread, 2));
        row.put("bidVol", (int) (10 + volume % 90));
        row.put("askVol", (int) (10 + (volume / 7) % 90));
        row.put("volume", volume);
        row.put("amount", round(volume * last * series.get("multiplier").getAsInt(), 2));
        row.put("position", volume * 6);
        row.put("iv", round(vol * 100, 2));
        row.put("delta", round(g[1], 4));
        row.put("gamma", round(g[2], 4));
        row.put("vega", round(g[3], 4));
        row.put("theta", round(g[4], 4));
        row.put("rho", round(g[5], 4));
        row.put("intrinsicValue", round(intrinsic, 2));
        row.put("timeValue", round(Math.max(0, last - intrinsic), 2));
        row.put("premium", round(((call ? strike + last : strike - last) - s) / s * 100, 2));
        row.put("time", String.valueOf(System.currentTimeMillis()));
        return row;
    }

    /** The chain of one expiry: strikes a step apart around the underlying's price, calls and puts (or DIRECTION's only). */
    private static List<Map<String, Object>> chainOf(Store store, JsonObject stock, JsonObject series, LocalDate expiry, String direction) {
        double step = num(series, "strikeStep");
        int n = series.get("strikesEachSide").getAsInt();
        double atm = Math.round(num(stock, "last") / step) * step;
        LocalDate today = today(store, stock);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = -n; i <= n; i++) {
            double strike = atm + i * step;
            if (strike <= 0) {
                continue;
            }
            for (boolean call : new boolean[]{true, false}) {
                if (direction.isEmpty() || direction.equalsIgnoreCase(call ? "Call" : "Put")) {
                    rows.add(contract(stock, series, today, expiry, call, strike));
                }
            }
        }
        return rows;
    }

    private static Map<String, Object> expiration(LocalDate expiry) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("expiration", expiry.format(DateTimeFormatter.BASIC_ISO_DATE));
        item.put("flag", "M");
        return item;
    }

    /** OptionExpirationEntry: the expiries and the nearest one's chain. */
    private static Object expirations(Store store, String assetId) throws ApiError {
        JsonObject stock = stockOf(store, assetId);
        JsonObject series = series(store, assetId);
        List<LocalDate> dates = expiries(store, stock, series);
        List<Object> items = new ArrayList<>();
        for (LocalDate d : dates) {
            items.add(expiration(d));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("recentExpiration", expiration(dates.get(0)));
        bean.put("expirationList", items);
        bean.put("recentOptionChain", chainOf(store, stock, series, dates.get(0), ""));
        return bean;
    }

    private static Object chain(Store store, String assetId, String expiration, String direction) throws ApiError {
        JsonObject stock = stockOf(store, assetId);
        JsonObject series = series(store, assetId);
        LocalDate expiry = LocalDate.parse(expiration, DateTimeFormatter.BASIC_ISO_DATE);
        if (!expiries(store, stock, series).contains(expiry)) {
            throw new ApiError(1003, "no expiry " + expiration + " on " + assetId);
        }
        return chainOf(store, stock, series, expiry, direction);
    }

    /**
     * The US market_index's hotStockOption rows (HotStockOption): each underlying of options.json with its
     * chains' volume and turnover summed over every expiry and their mean implied volatility (a ratio), and the
     * underlying's price and change.
     */
    static List<Map<String, Object>> hotStockOptions(Store store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : store.object("options").entrySet()) {
            JsonObject stock = QuoteApi.stock(store, e.getKey());
            JsonObject series = e.getValue().getAsJsonObject();
            if (stock == null || !series.has("expiries")) {
                continue;
            }
            long volume = 0;
            double turnover = 0;
            double iv = 0;
            int contracts = 0;
            for (LocalDate expiry : expiries(store, stock, series)) {
                for (Map<String, Object> c : chainOf(store, stock, series, expiry, "")) {
                    volume += (Long) c.get("volume");
                    turnover += (Double) c.get("amount");
                    iv += (Double) c.get("iv") / 100;
                    contracts++;
                }
            }
            Map<String, Object> quote = QuoteApi.quote(stock);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", assetId(stock));
            row.put("name", str(stock, "name"));
            row.put("subType", quote.get("subType"));
            row.put("price", num(stock, "last"));
            row.put("changeRate", quote.get("changePercent"));
            row.put("volume", volume);
            row.put("turnover", round(turnover, 2));
            row.put("averageIv", round(iv / contracts, 4));
            rows.add(row);
        }
        return rows;
    }

    /** The underlying, series, expiry, side and strike of a contract symbol. */
    private static Object[] parse(Store store, String symbol) throws ApiError {
        Matcher m = OPTION.matcher(String.valueOf(symbol));
        if (!m.matches()) {
            throw new ApiError(1003, "not an option symbol: " + symbol);
        }
        JsonObject stock = stockOf(store, m.group(1) + ".US");
        JsonObject series = series(store, assetId(stock));
        LocalDate expiry = LocalDate.parse(m.group(2), YYMMDD);
        return new Object[]{stock, series, expiry, "C".equals(m.group(3)), Long.parseLong(m.group(4)) / 1000.0};
    }

    private static Map<String, Object> snapshot(Store store, String symbol) throws ApiError {
        Object[] o = parse(store, symbol);
        JsonObject stock = (JsonObject) o[0];
        return contract(stock, (JsonObject) o[1], today(store, stock), (LocalDate) o[2], (Boolean) o[3], (Double) o[4]);
    }

    /** A contract's quote with its underlying's asset id and the series' multiplier (TradeApi's option positions and orders). */
    static Map<String, Object> optionQuote(Store store, String symbol) throws ApiError {
        Object[] o = parse(store, symbol);
        Map<String, Object> row = snapshot(store, symbol);
        row.put("underlying", assetId((JsonObject) o[0]));
        row.put("underlyingName", str((JsonObject) o[0], "name"));
        row.put("multiplier", ((JsonObject) o[1]).get("multiplier").getAsInt());
        row.put("expiration", ((LocalDate) o[2]).atStartOfDay(zone((JsonObject) o[0])).toInstant().toEpochMilli());
        return row;
    }

    /** OptBuyAndSellBean: NUMBER levels from INDEX on each side of the contract's bid and ask, a tick apart (0.01 under $3, else 0.05). */
    private static Object optionBook(Store store, String symbol, int index, int number) throws ApiError {
        Map<String, Object> row = snapshot(store, symbol);
        double bid = (Double) row.get("bidPrice");
        double ask = (Double) row.get("askPrice");
        List<Object> bids = new ArrayList<>();
        List<Object> asks = new ArrayList<>();
        for (int i = index; i < index + number; i++) {
            double b = round(bid - i * (bid < 3 ? 0.01 : 0.05), 2);
            if (b > 0) {
                bids.add(Map.of("price", b, "volume", (Integer) row.get("bidVol") * (i + 1)));
            }
            asks.add(Map.of("price", round(ask + i * (ask < 3 ? 0.01 : 0.05), 2), "volume", (Integer) row.get("askVol") * (i + 1)));
        }
        Map<String, Object> book = new LinkedHashMap<>();
        book.put("bidList", bids);
        book.put("askList", asks);
        book.put("time", row.get("time"));
        return book;
    }

    /** The contract's price when the underlying stood at S on DAY. */
    private static double priceAt(Object[] o, LocalDate day, double s) {
        JsonObject series = (JsonObject) o[1];
        double years = ChronoUnit.DAYS.between(day, (LocalDate) o[2]) / 365.0;
        return round(Math.max(0.01, blackScholes((Boolean) o[3], s, (Double) o[4], years, num(series, "volatility"), num(series, "rate"))[0]), 2);
    }

    /** OptionKLineBean rows: the underlying's daily bars (or week/month bars, or M1…M60 bars of the day's minutes) repriced, the last COUNT. */
    private static Object optionBars(Store store, String symbol, String type, int count) throws ApiError {
        Object[] o = parse(store, symbol);
        JsonObject stock = (JsonObject) o[0];
        boolean call = (Boolean) o[3];
        List<Map<String, Object>> rows = new ArrayList<>();
        Object key = null;
        double prevClose = 0;
        LocalDate today = today(store, stock);
        List<Object[]> source = daily(store, stock, today);
        if (type.matches("M\\d+")) {
            // The underlying's minute bars (QuoteApi.kLine's), each with its time: [day, bar, time].
            List<Long> times = new ArrayList<>();
            source = new ArrayList<>();
            for (double[] b : QuoteApi.minuteBars(store, stock, Integer.parseInt(type.substring(1)), times)) {
                source.add(new Object[]{today, new double[]{b[0], b[1], b[2], b[3], b[5]}, times.get(source.size())});
            }
        }
        for (Object[] d : source) {
            LocalDate date = (LocalDate) d[0];
            double[] b = (double[]) d[1];
            double open = priceAt(o, date, b[0]);
            double high = priceAt(o, date, call ? b[1] : b[2]);
            double low = priceAt(o, date, call ? b[2] : b[1]);
            double close = priceAt(o, date, b[3]);
            long volume = Math.round(b[4] / 2000);
            Object k = d.length > 2 ? d[2] : type.startsWith("W") ? date.with(DayOfWeek.MONDAY) : type.equals("M") || type.startsWith("K_MONTH") ? date.withDayOfMonth(1) : date;
            if (k.equals(key)) {
                Map<String, Object> bar = rows.get(rows.size() - 1);
                bar.put("high", Math.max((Double) bar.get("high"), high));
                bar.put("low", Math.min((Double) bar.get("low"), low));
                bar.put("close", close);
                bar.put("volume", (Double) bar.get("volume") + volume);
            } else {
                if (!rows.isEmpty()) {
                    prevClose = (Double) rows.get(rows.size() - 1).get("close");
                }
                Map<String, Object> bar = new LinkedHashMap<>();
                bar.put("timeMillis", d.length > 2 ? d[2] : date.atStartOfDay(zone(stock)).toInstant().toEpochMilli());
                bar.put("open", open);
                bar.put("high", high);
                bar.put("low", low);
                bar.put("close", close);
                bar.put("preClose", prevClose == 0 ? open : prevClose);
                bar.put("volume", (double) volume);
                rows.add(bar);
                key = k;
            }
        }
        for (int i = 0; i < rows.size(); i++) {
            Map<String, Object> bar = rows.get(i);
            double close = (Double) bar.get("close");
            double pc = (Double) bar.get("preClose");
            bar.put("change", round(close - pc, 2));
            bar.put("changeRate", pc == 0 ? 0 : round((close - pc) / pc, 4));
            bar.put("amount", round(close * (Double) bar.get("volume") * 100, 2));
            bar.put("turnoverRate", 0);
            for (int n : new int[]{5, 10, 20}) {
                double sum = 0;
                for (int j = i - n + 1; j <= i && i + 1 >= n; j++) {
                    sum += (Double) rows.get(j).get("close");
                }
                bar.put("ma" + n, i + 1 >= n ? round(sum / n, 4) : 0);
            }
        }
        return rows.subList(Math.max(0, rows.size() - count), rows.size());
    }

    /** TimeSharingApiOptionBean: the underlying's minutes today repriced. */
    private static Object optionMinutes(Store store, String symbol) throws ApiError {
        Object[] o = parse(store, symbol);
        JsonObject stock = (JsonObject) o[0];
        LocalDate day = today(store, stock);
        double preClose = priceAt(o, day.minusDays(1), num(stock, "prevClose"));
        List<Map<String, Object>> rows = new ArrayList<>();
        double amount = 0;
        double volume = 0;
        for (JsonElement e : minutes(store, stock)) {
            JsonArray m = e.getAsJsonArray();
            double price = priceAt(o, day, m.get(1).getAsDouble());
            double v = Math.max(1, Math.round(m.get(2).getAsDouble() / 2000));
            amount += price * v * 100;
            volume += v;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("timeMillis", millis(stock, day, m.get(0).getAsString()));
            row.put("price", price);
            row.put("avgPrice", round(amount / volume / 100, 4));
            row.put("volume", v);
            row.put("amount", (int) Math.round(amount));
            row.put("change", round(price - preClose, 2));
            row.put("changeRate", round((price - preClose) / preClose, 4));
            rows.add(row);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("data", rows);
        bean.put("preClose", preClose);
        return bean;
    }

    /** The contract's trades: its last 20 minutes, newest first. */
    private static Object optionTrades(Store store, String symbol) throws ApiError {
        Object[] o = parse(store, symbol);
        JsonObject stock = (JsonObject) o[0];
        LocalDate day = today(store, stock);
        JsonArray minutes = minutes(store, stock);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = minutes.size() - 1; i >= Math.max(0, minutes.size() - 20); i--) {
            JsonArray m = minutes.get(i).getAsJsonArray();
            double price = priceAt(o, day, m.get(1).getAsDouble());
            double before = i == 0 ? price : priceAt(o, day, minutes.get(i - 1).getAsJsonArray().get(1).getAsDouble());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("index", i + 1);
            row.put("market", "US");
            row.put("price", price);
            row.put("volume", Math.max(1, Math.round(m.get(2).getAsDouble() / 2000)));
            row.put("time", millis(stock, day, m.get(0).getAsString()) + 59_000);
            row.put("direction", price > before ? "B" : price < before ? "S" : "N");
            rows.add(row);
        }
        return rows;
    }

    /** OptionQuoteAllPageBean: the at-the-money quotes of DIRECTION (any when empty) and term expirationMonth (0: two weeks), sorted by sortByFiled ("premium" or "strikePrice", descending with a leading "-"), a page. */
    private static Object otcQuotes(Store store, Call call) {
        String direction = call.param("direction", "");
        String term = call.param("expirationMonth", "");
        String sort = call.param("sortByFiled", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, JsonElement> e : store.object("options").entrySet()) {
            JsonObject series = e.getValue().getAsJsonObject();
            JsonObject stock = QuoteApi.stock(store, e.getKey());
            if (stock == null || !series.has("terms")) {
                continue;
            }
            for (JsonElement t : series.getAsJsonArray("terms")) {
                double months = t.getAsDouble();
                for (boolean isCall : new boolean[]{true, false}) {
                    String side = isCall ? "Call" : "Put";
                    if ((direction.isEmpty() || direction.equalsIgnoreCase(side)) && (term.isEmpty() || Integer.parseInt(term) == (int) months)) {
                        double price = blackScholes(isCall, 1, 1, months / 12, num(series, "volatility"), num(series, "rate"))[0];
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", id);
                        row.put("direction", side);
                        row.put("moneyType", "ATM");
                        row.put("strikePrice", 1.0);
                        row.put("premium", round(price, 4));
                        row.put("term", months);
                        row.put("underlyingCode", assetId(stock));
                        row.put("underlyingName", str(stock, "name"));
                        row.put("underlyingNameEn", str(stock, "name"));
                        rows.add(row);
                    }
                    id++;
                }
            }
        }
        String field = sort.replace("-", "");
        if (field.equals("premium") || field.equals("strikePrice")) {
            Comparator<Map<String, Object>> by = Comparator.comparingDouble(r -> (Double) r.get(field));
            rows.sort(sort.startsWith("-") ? by.reversed() : by);
        }
        int size = call.intParam("size", 20);
        int from = Math.min(rows.size(), call.intParam("page", 0) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("content", rows.subList(from, Math.min(rows.size(), from + size)));
        page.put("totalElements", rows.size());
        page.put("number", call.intParam("page", 0));
        page.put("size", size);
        return page;
    }

    /** OptionEntry: one A-share underlying's calls and puts, strikes 90%-110% of its price by whole-month term. */
    /** Keeps the logged-in user's answer to a pushed quote (the asker of RFQ rfqId), once a quote. */
    private static void quoteReply(Store store, Call call, String quote, String state) throws ApiError {
        String user = call.user().get("userId").getAsString();
        if (!quote.matches("\\d+") || call.param("rfqId", "").isEmpty()) {
            throw new ApiError(400, "no quote named");
        }
        JsonObject reply = store.find("optionQuoteReplies", "quoteId", quote);
        if (reply == null) {
            reply = new JsonObject();
            store.array("optionQuoteReplies").add(reply);
        }
        reply.addProperty("quoteId", quote);
        reply.addProperty("rfqId", call.param("rfqId"));
        reply.addProperty("userId", user);
        reply.addProperty("state", state);
        reply.addProperty("time", StubServer.now());
    }

    private static Object otcUnderlying(Store store, String assetId) throws ApiError {
        JsonObject stock = stockOf(store, assetId);
        JsonObject series = series(store, assetId);
        Map<String, Object> entry = new LinkedHashMap<>();
        int id = 1;
        for (boolean isCall : new boolean[]{true, false}) {
            List<Map<String, Object>> group = new ArrayList<>();
            for (JsonElement t : series.getAsJsonArray("terms")) {
                int months = (int) t.getAsDouble();
                for (double strike = 0.9; months > 0 && strike < 1.101; strike += 0.05) {
                    double k = round(strike, 2);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", id++);
                    row.put("direction", isCall ? "Call" : "Put");
                    row.put("expirationMonth", months);
                    row.put("strikePrice", k);
                    row.put("moneyType", k == 1 ? "ATM" : (k < 1) == isCall ? "ITM" : "OTM");
                    row.put("premium", round(blackScholes(isCall, 1, k, months / 12.0, num(series, "volatility"), num(series, "rate"))[0], 4));
                    row.put("underlyingCode", assetId(stock));
                    row.put("underlyingName", str(stock, "name"));
                    group.add(row);
                }
            }
            entry.put(isCall ? "callGroup" : "putGroup", group);
        }
        return entry;
    }
}
