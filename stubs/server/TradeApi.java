/*
 * Server stand-in: the trade and asset endpoints (trade/net/TradeService, the trade login and the
 * asset summary and transfer records of user/net/UserService), computed from the store: accounts (cash per
 * currency, positions and transfers per user), orders, rates (HKD per unit of each currency) and stocks (last prices, lot
 * sizes). An order fills at the stock's last price when its limit allows it (a buy at or above the
 * last price, a sell at or below), when it is placed or amended, whenever the open orders are read and each
 * second (MqttBroker's matchOpen); each change of an order is pushed on its user's order topic (MqttBroker).
 * Other-market orders (trade/net/MoreMarketTradeService) take the markets, positions and orders of
 * more_markets.json and are paid in USD at the store's rate to the market's currency.
 * margins.json holds the broker's terms per stock (assetId, loanRatio, lendable): leverage and stock lending.
 * US option positions and orders are an account's optionPositions (symbol, qty, costPrice) and optionOrders (symbol,
 * side, price, orderQty, cumQty, orderStatus), priced at DetailApi's quote of the contract; in place of symbol a record
 * may name underlying, expiry (index of the chain's expiries), direction and strike.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Registers the trade, asset, option and other-market routes on the server. Each handler reads and
 * changes the shared JSON records of the store (accounts, orders, stocks, rates, more_markets and
 * others), and StubServer calls it while holding the store's lock. Handlers that act for a user
 * first find the caller's account through the session token (account). Those that place, amend or
 * cancel orders or exchange currency also require the trade token that tradeLogin stored on that
 * account (tradeAccount), so trade login has to come first. A stock order gets its number from
 * store.nextId, and match fills all of what remains at the stock's last price when the limit
 * allows it. It then moves the cash and position and pushes the change through MqttBroker; the
 * order lists and matchOpen call match again, so reading orders can change them. The cash held
 * back by open buys and the shares offered by open sells are worked out from the order lists on
 * every call and are never stored.
 */
final class TradeApi {

    /** CurrencyEnum's codes: HKD 0, USD 1, CNY 2. */
    static final String[] CURRENCIES = {"HKD", "USD", "CNY"};
    /** The order states the app lists as open (OrderStatus: 0 pending, 1 new, 5 unfilled, 6 partly filled). */
    private static final int[] OPEN = {0, 1, 5, 6};
    private static final String[] STATE_ZH = {"准备提交", "新报", "已撤", "已拒绝", "已成交", "未成交", "部分成交", "部分成撤"};
    private static final String[] STATE_EN = {"Pending", "Submitted", "Cancelled", "Rejected", "Filled", "Unfilled", "Partly filled", "Partly cancelled"};
    /** The broker's entrust status of each state, which the order detail and lists read (2 reported, 5 partly cancelled, 6 cancelled, 7 partly filled, 8 filled, 9 rejected). */
    private static final String[] ENTRUST_STATUS = {"1", "2", "6", "9", "8", "2", "7", "5"};

    private TradeApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("v1/hs/auth/trade/login/v3", call -> tradeLogin(store, call));
        server.route("v1/account/tradePwdReminedCount/increase", call -> {
            JsonObject account = account(store, call);
            int count = account.has("tradePwdRemindedCount") ? account.get("tradePwdRemindedCount").getAsInt() + 1 : 1;
            account.addProperty("tradePwdRemindedCount", count);
            return count;
        });
        // The back office's status by the stand-in's clock (Hong Kong time): the status of sysconfig.json's sysStatus
        // window that holds it ("6": settling, which the Assets tab shows as unsettled funds), else "0".
        server.route("v1/hs/getSysStatus", call -> {
            call.user();
            java.time.LocalTime now = java.time.Instant.ofEpochMilli(StubServer.now()).atZone(java.time.ZoneId.of("Asia/Hong_Kong")).toLocalTime();
            JsonElement windows = store.object("sysconfig").get("sysStatus");
            for (JsonObject w : windows == null ? new ArrayList<JsonObject>() : list(windows.getAsJsonArray())) {
                if (!now.isBefore(java.time.LocalTime.parse(w.get("from").getAsString())) && now.isBefore(java.time.LocalTime.parse(w.get("to").getAsString()))) {
                    return w.get("status").getAsString();
                }
            }
            return "0";
        });
        // The account's margin risk (RiskBean, ratios in percent as text): its debt (its cash in HKD when below zero)
        // against the loan value of its positions (market value times margins.json's loanRatio); mvDesc names the band
        // that the asset page colours (under 70, to 100, above).
        server.route("v1/hs/getRiskBean", call -> {
            JsonObject account = account(store, call);
            double cash = 0;
            for (String currency : CURRENCIES) {
                cash += cash(account, currency) * rate(store, currency, "HKD");
            }
            double debt = Math.max(0, -cash);
            double value = 0;
            double loan = 0;
            for (JsonObject p : positionBeans(store, account, null)) {
                double v = p.get("marketValue").getAsDouble() * rate(store, p.get("moneyType").getAsString(), "HKD");
                JsonObject terms = store.find("margins", "assetId", p.get("stockCode").getAsString());
                value += v;
                loan += terms == null ? 0 : v * terms.get("loanRatio").getAsDouble();
            }
            double mv = debt == 0 ? 0 : loan == 0 ? 1000 : round(debt / loan * 100, 2);
            JsonObject bean = new JsonObject();
            bean.addProperty("clientId", call.user().get("customerNo").getAsString());
            bean.addProperty("fundAccount", account.get("fundAccount").getAsString());
            bean.addProperty("mvRatio", String.valueOf(mv));
            bean.addProperty("pvRatio", String.valueOf(value == 0 ? 0 : round(debt / value * 100, 2)));
            bean.addProperty("mvDesc", mv < 70 ? "Safe" : mv <= 100 ? "Warning" : "Margin call");
            return bean;
        });
        // The IPO lottery's results (LuckResBean): the account's ipoOrders, won when shares were allotted, named
        // from listings.json.
        server.route("v1/hs/order/status", call -> {
            JsonObject account = account(store, call);
            JsonArray won = new JsonArray();
            JsonArray lost = new JsonArray();
            for (JsonObject order : account.has("ipoOrders") ? list(account.getAsJsonArray("ipoOrders")) : new ArrayList<JsonObject>()) {
                JsonObject listing = store.find("listings", "code", order.get("code").getAsString());
                JsonObject entry = new JsonObject();
                entry.add("stockCode", order.get("code"));
                entry.addProperty("stockName", listing == null ? "" : listing.get("name").getAsString());
                entry.add("quantityAllotted", order.get("quantityAllotted"));
                (order.get("quantityAllotted").getAsInt() > 0 ? won : lost).add(entry);
            }
            JsonObject bean = new JsonObject();
            bean.add("winIpoOrderList", won);
            bean.add("lossIpoOrderList", lost);
            return bean;
        });
        server.route("v1/hs/account/asset/available", call -> available(store, call));
        // A TRS account's order limits (StockTradeConfigBean) for its fund account (the user's fundAccount1): the
        // account's trs terms, the most that one stock may hold (positionLimit percent of the account's assets) in the
        // currency asked.
        server.route("v1/trs/new/api/trade/getStockTradeConfig", call -> {
            JsonObject account = account(store, call);
            JsonObject trs = account.getAsJsonObject("trs");
            if (trs == null || !trs.get("fundAccount").getAsString().equals(call.param("fundAccount"))) {
                throw new StubServer.ApiError(588404, "no TRS account " + call.param("fundAccount"));
            }
            String money = call.param("moneyType", "HKD");
            String currency = money.matches("\\d") ? CURRENCIES[Integer.parseInt(money)] : money;
            JsonObject bean = new JsonObject();
            bean.add("active", trs.get("active"));
            bean.add("positionLimit", trs.get("positionLimit"));
            bean.addProperty("positionLimitTarget", (int) (totals(store, account, currency)[4] * trs.get("positionLimit").getAsInt() / 100));
            return bean;
        });
        // The trade page's account asset (AccountTradeAssetBean) for the symbol's currency (a US option's, optUs: the
        // asked moneyType): the cash in it, all the currencies' cash at the stored rates, the buying power (that cash)
        // and the lot (an option's 1).
        server.route("v1/facade/api/agg/getAccountTradeAssetAvailable", call -> {
            JsonObject account = account(store, call);
            boolean option = "optUs".equals(call.param("htOrderCategory"));
            JsonObject stock = option ? null : stock(store, call.param("symbol"), call.param("market"));
            String currency = option ? call.param("moneyType", "USD") : stock.get("currency").getAsString();
            double single = availableCash(store, account, currency);
            double multi = 0;
            for (String c : CURRENCIES) {
                multi += availableCash(store, account, c) * rate(store, c, currency);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("cashAvailableSingle", single);
            bean.addProperty("cashAvailableMulti", round(multi, 2));
            bean.addProperty("buyPower", single);
            bean.addProperty("singleCash", single);
            bean.addProperty("unit", option ? 1 : stock.get("lotSize").getAsInt());
            return bean;
        });
        // The position's quantities (AccountTradeSellBean): held, sellable (held less open sells) and offered by open
        // sells; a US option's (optUs) from the account's optionPositions and optionOrders of that contract.
        server.route("v1/facade/api/agg/getAccountTradeSellAvailable", call -> {
            JsonObject account = account(store, call);
            int held = 0;
            int sellable;
            if ("optUs".equals(call.param("htOrderCategory"))) {
                JsonObject holding = optionHolding(store, account, call.param("symbol", ""));
                held = holding.get("qtyCurrent").getAsInt();
                sellable = holding.get("qtyAvailable").getAsInt();
            } else {
                JsonObject stock = stock(store, call.param("symbol"), call.param("market"));
                JsonObject p = position(account, stock, false);
                held = p == null ? 0 : p.get("qty").getAsInt();
                sellable = availableQty(store, account, stock);
            }
            sellable = Math.max(0, sellable);
            JsonObject bean = new JsonObject();
            bean.addProperty("qtyCurrent", held);
            bean.addProperty("qtyAvailable", sellable);
            bean.addProperty("qtyOnSell", held - sellable);
            return bean;
        });
        // A stock's margin terms (margins.json: the share of its value lent against it, loanRatio) as StockLevelBean: leverage
        // 1 / (1 - loanRatio), the buyer's margin 1 - loanRatio; a stock without terms is bought with cash only (leverage 1).
        for (String path : new String[]{"v1/hs/account/asset/stock/lever", "v1/hs/asset/account/asset/stock/lever"}) {
            server.route(path, call -> {
                JsonObject terms = store.find("margins", "assetId", call.param("stockCode", "").toUpperCase());
                double loan = terms == null ? 0 : terms.get("loanRatio").getAsDouble();
                JsonObject level = new JsonObject();
                level.addProperty("leverageRatio", new BigDecimal(1 / (1 - loan)).setScale(2, RoundingMode.HALF_UP).doubleValue());
                level.addProperty("marginRatio", new BigDecimal(1 - loan).setScale(4, RoundingMode.HALF_UP).doubleValue());
                return level;
            });
        }
        // Whether the stock is in the broker's stock-lending programme (margins.json's lendable), as StockCheckEntry.
        server.route("v1/stock/lend/check", call -> {
            JsonObject terms = store.find("margins", "assetId", call.param("stockCode", "").toUpperCase());
            JsonObject check = new JsonObject();
            check.addProperty("interestBearingEnable", terms != null && terms.has("lendable") && terms.get("lendable").getAsBoolean());
            return check;
        });
        // Whether the detail page's A-share (SH/SZ symbol) can be traded through the broker (Stock Connect): a stock or
        // ETF of the store can, an index or an unknown code cannot; ChiNext (SZ 30xxxx) and STAR (SH 68xxxx) shares
        // only for a certified professional investor (users.json piStatus "CERTIFIED").
        server.route("v1/hs/trade/checkStockCouldTrade", call -> {
            JsonObject stock = QuoteApi.stock(store, call.param("symbol"));
            String type = stock == null ? "" : QuoteApi.str(stock, "type");
            if (!type.equals("stock") && !type.equals("etf")) {
                return false;
            }
            String code = QuoteApi.str(stock, "code");
            String market = QuoteApi.str(stock, "market");
            JsonObject user = call.userOrNull();
            return !(market.equals("SZ") && code.startsWith("30") || market.equals("SH") && code.startsWith("68"))
                    || user != null && QuoteApi.str(user, "piStatus").equals("CERTIFIED");
        });
        server.route("v1/hs/trade/getUserTradeFeeConfigList", call -> {
            account(store, call);
            return store.all("tradeFees", "moneyType", call.param("moneyType", "HKD"));
        });
        server.route("v1/hs/order/trade/place", call -> place(store, call));
        server.route("v1/hs/order/trade/open", call -> orders(store, call, true));
        server.route("v1/hs/order/all/open", call -> allOpen(store, call));
        server.route("v1/hs/order/trade/currday/done", call -> orders(store, call, false));
        server.route("v1/hs/getOneTodayOrderFullDetail/new", call -> {
            JsonObject account = account(store, call);
            JsonObject order = findOrder(store, account, call.param("entrustNo"));
            match(store, account, order);
            JsonObject bean = orderBean(store, order);
            bean.add("entrustNo", order.get("entrustNumber"));
            bean.add("exchangeType", order.get("market"));
            return bean;
        });
        server.route("v1/hs/trade/his/data/order/all", call -> page(store, call));
        server.route("v1/hs/trade/his/data/mergeOrder/all", call -> page(store, call));
        server.route("v1/stock/userEntrust/exist", call -> {
            JsonObject account = account(store, call);
            return account.has("entrustBlocked") && account.get("entrustBlocked").getAsBoolean();
        });
        server.route("v1/stock/listEntrustSellByUserId", call -> {
            List<String> codes = new ArrayList<>();
            for (JsonObject o : userOrders(store, account(store, call))) {
                if (isOpen(o) && o.get("entrustBs").getAsInt() == 2 && !codes.contains(o.get("stockCode").getAsString())) {
                    codes.add(o.get("stockCode").getAsString());
                }
            }
            return codes;
        });
        server.route("v1/hs/order/trade/cancel", call -> cancel(store, call));
        // An IPO subscription withdrawn from the open-order list (the account's ipoApplications, by code).
        server.route("v1/stock/cancelPurchaseH5", call -> {
            JsonObject account = tradeAccount(store, call);
            for (JsonObject a : ipoApplications(account)) {
                if (a.get("code").getAsString().equals(call.param("stockCode", "").replaceAll("\\..*", "")) && "APPLIED".equals(a.get("state").getAsString())) {
                    a.addProperty("state", "CANCELLED");
                    return a.get("id").getAsString();
                }
            }
            throw new StubServer.ApiError(588005, "No subscription to cancel for " + call.param("stockCode"));
        });
        server.route("v1/hs/order/trade/change/v2", call -> change(store, call));
        server.route("v1/hs/account/asset/position", call -> positions(store, call));
        // One stock's position (none when not held) with its open orders and today's finished ones (StockPositionOrderBean).
        server.route("v1/hs/order/trade/current/position_orders", call -> {
            List<JsonObject> held = positionBeans(store, account(store, call), call.param("stockCode"));
            Map<String, Object> bean = new java.util.LinkedHashMap<>();
            bean.put("position", held.isEmpty() ? null : held.get(0));
            bean.put("undoneOrders", orders(store, call, true));
            bean.put("doneOrders", orders(store, call, false));
            return bean;
        });
        server.route("v1/hs/account/currency/new", call -> currencies(store, call));
        server.route("v1/hs/account/asset/overview/new", call -> overview(store, call));
        server.route("v1/facade/api/agg/getWbAssetFullSummary", call -> summary(store, call));
        // The Assets tab's account switch: a user whose accountCategory is trsParent shows its TRS account or its
        // normal one (curAccountCategory, which the user info then carries).
        server.route("v1/trs/new/api/account/switchUserTrsCategory", call -> {
            JsonObject user = call.user();
            String category = call.param("curAccountCategory", "");
            if (!"normal".equals(category) && !("trsParent".equals(category) && user.has("accountCategory")
                    && "trsParent".equals(user.get("accountCategory").getAsString()))) {
                throw new StubServer.ApiError(588404, "no " + category + " account");
            }
            user.addProperty("curAccountCategory", category);
            return true;
        });
        server.route("v1/hs/trade/exchange/fee", call -> {
            account(store, call);
            JsonObject fee = new JsonObject();
            fee.addProperty("exchangeRate", rate(store, CURRENCIES[call.intParam("fromCurrency", 0)], CURRENCIES[call.intParam("toCurrency", 1)]));
            return fee;
        });
        server.route("v1/hs/account/exchange/getCurrencyExchangeRate", call ->
                rate(store, call.param("fromMoneyType", "HKD"), call.param("toMoneyType", "USD")));
        server.route("v1/hs/trade/currency/exchange", call -> exchange(store, call));
        server.route("v1/stock/otherMarket/market/api/findAllMarketConfig", call -> {
            List<JsonObject> markets = list(store.object("more_markets").getAsJsonArray("markets"));
            markets.sort((a, b) -> a.get("sortNo").getAsString().compareTo(b.get("sortNo").getAsString()));
            return markets;
        });
        server.route("v1/stock/otherMarket/config/api/findBasicConfig", call -> store.object("more_markets").get("config"));
        server.route("v1/stock/otherMarket/order/api/userAsset", call -> moreMarketAsset(store, call));
        server.route("v1/stock/otherMarket/position/api/listPositionByUserIdAndMarket", call -> {
            List<JsonObject> positions = new ArrayList<>();
            for (JsonObject p : moreMarketPositions(store, account(store, call), moreMarket(store, call).get("market").getAsString())) {
                JsonObject row = p.deepCopy();
                row.addProperty("availableQuantity", p.get("positionQuantity").getAsInt() - p.get("frozenQuantity").getAsInt());
                row.addProperty("totalCost", round(p.get("costPrice").getAsDouble() * p.get("positionQuantity").getAsInt(), 2));
                row.add("moneyType", moreMarket(store, call).get("moneyType"));
                row.addProperty("moneyTypeTarget", "USD");
                positions.add(row);
            }
            return positions;
        });
        server.route("v1/stock/otherMarket/order/api/buy/submit", call -> moreMarketOrder(store, call, true));
        server.route("v1/stock/otherMarket/order/api/sell/submit", call -> moreMarketOrder(store, call, false));
        // A pending other-market order cancelled by its id: a buy's USD comes back, a sell's shares are free again.
        server.route("v1/stock/otherMarket/order/api/cancel", call -> {
            JsonObject account = tradeAccount(store, call);
            for (JsonObject o : list(store.object("more_markets").getAsJsonArray("orders"))) {
                if (o.get("id").getAsString().equals(call.param("id")) && o.get("userId").getAsString().equals(account.get("userId").getAsString())
                        && "PENDING".equals(o.get("orderStatus").getAsString())) {
                    o.addProperty("orderStatus", "CANCELLED");
                    if ("BUY".equals(o.get("entrustBs").getAsString())) {
                        addCash(account, "USD", o.get("estimatedBalance").getAsDouble());
                    } else {
                        for (JsonObject p : moreMarketPositions(store, account, o.get("market").getAsString())) {
                            if (p.get("stockCode").getAsString().equals(o.get("stockCode").getAsString())) {
                                p.addProperty("frozenQuantity", p.get("frozenQuantity").getAsInt() - o.get("entrustQuantity").getAsInt());
                            }
                        }
                    }
                    JsonObject bean = new JsonObject();
                    bean.add("entrustNo", o.get("orderId"));
                    bean.add("market", o.get("market"));
                    return bean;
                }
            }
            throw new StubServer.ApiError(588006, "No pending order " + call.param("id"));
        });
        server.route("v1/prize/free_ticket/list", call -> {
            JsonObject account = account(store, call);
            return cursorPage(store.all("tickets", "userId", account.get("userId").getAsString()), "id", call,
                    t -> t.get("status").getAsString().equals(call.param("status", "1")));
        });
        server.route("v1/prize/free_ticket/amount", call -> {
            JsonObject amount = new JsonObject();
            amount.addProperty("amount", usableTickets(store, account(store, call)).size());
            return amount;
        });
        server.route("v1/prize/free_ticket/best_one", call -> {
            JsonObject best = null;
            for (JsonObject t : usableTickets(store, account(store, call))) {
                if (best == null || t.get("prizeValue").getAsInt() > best.get("prizeValue").getAsInt()) {
                    best = t;
                }
            }
            return best;
        });
        server.route("v1/app/first/deposit/getAwardUseNewListForApp", call -> {
            JsonObject account = account(store, call);
            String market = call.param("market", "");
            JsonArray usable = new JsonArray();
            JsonArray lost = new JsonArray();
            for (JsonObject r : store.all("rewards", "userId", account.get("userId").getAsString())) {
                if (market.isEmpty() || market.equals(r.get("market").getAsString())) {
                    JsonObject bean = r.deepCopy();
                    // The award as the first-deposit activity describes it (name, value and market shown on each row).
                    JsonObject award = new JsonObject();
                    award.add("id", r.get("activityId"));
                    for (String name : new String[] {"prizeName", "prizeNameEn", "prizeNameTw"}) {
                        award.add(name, r.get("prizeName"));
                    }
                    for (String name : new String[] {"instruction", "instructionEn", "instructionTw"}) {
                        award.add(name, r.get("taskName"));
                    }
                    for (String name : new String[] {"disclaimer", "disclaimerEn", "disclaimerTw"}) {
                        award.add(name, r.get("remark"));
                    }
                    award.add("prizeValue", r.get("prizeValue"));
                    award.add("prizeCurrency", r.get("prizeCurrency"));
                    award.add("prizeType", r.get("prizeType"));
                    award.add("status", r.get("status"));
                    award.addProperty("marketTypeName", "HK".equals(r.get("market").getAsString()) ? "HK stocks" : "US stocks");
                    bean.add("firstDepositActivityAward", award);
                    (r.get("endTime").getAsLong() >= System.currentTimeMillis() ? usable : lost).add(bean);
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("awardUseListForApp", usable);
            bean.add("awardUseListLostForApp", lost);
            return bean;
        });
        server.route("v1/wallet/info", call -> {
            double total = 0;
            for (JsonObject r : store.all("wallet", "userId", account(store, call).get("userId").getAsString())) {
                total += r.get("occurAmount").getAsDouble();
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("status", 1);
            bean.addProperty("totalAmount", round(total, 2));
            return bean;
        });
        server.route("v1/wallet/change/detail", call ->
                cursorPage(store.all("wallet", "userId", account(store, call).get("userId").getAsString()), "updateDate", call, r -> true));
        // The user's transfers in and out (accounts.json "transfers"; none without an account) of a type and state:
        // MainActivity asks for the stock transfers in (type 1) in state 9.
        server.route("v1/asset/inOutList/get/byUser", call -> {
            JsonObject account = store.find("accounts", "userId", call.user().get("userId").getAsString());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject transfer : account == null || !account.has("transfers") ? new ArrayList<JsonObject>() : list(account.getAsJsonArray("transfers"))) {
                if (transfer.get("type").getAsInt() == call.intParam("type", 0) && transfer.get("state").getAsInt() == call.intParam("status", 0)) {
                    JsonObject row = transfer.deepCopy();
                    row.add("userId", account.get("userId"));
                    rows.add(row);
                }
            }
            return rows;
        });
        // US option positions and open orders (the contract page's): the account's optionPositions and optionOrders of
        // the underlying stockCode (and of the contract symbol when sent), priced at DetailApi's quote of the contract.
        server.route("v1/trade/management/api/queryOptionContractPositionList", call -> optionPositions(store, call));
        server.route("v1/trade/management/api/queryOptionsContractOpenOrderList", call -> optionOrders(store, call));
        // The option trade page's and drawer's check (OptCheckResult) of a contract of the store's chains: the market
        // trading while the US session is (UserApi.usSession), the contract until its expiry; rlId is the account's
        // assetProp, which the order carries back.
        server.route("v1/trade/management/api/trade/preCheckOptionsContractFull", call -> {
            JsonObject account = account(store, call);
            Map<String, Object> quote = DetailApi.optionQuote(store, call.param("symbol"));
            LocalDate expiry = java.time.Instant.ofEpochMilli((Long) quote.get("expiration")).atZone(java.time.ZoneId.of("America/New_York")).toLocalDate();
            boolean live = !expiry.isBefore(QuoteApi.today(store, QuoteApi.stock(store, (String) quote.get("underlying"))));
            JsonObject check = new JsonObject();
            check.addProperty("passed", live);
            check.add("rlId", account.get("assetProp"));
            check.addProperty("tradingStatus", UserApi.usSession() == 1 ? "trading" : "closed");
            check.addProperty("symbolTradingStatus", live ? "trading" : "expired");
            return check;
        });
        // The US option fee config (OptTradeFeeBean) that the option trade page counts its fees and "Can buy" with: optionfees.json.
        server.route("v1/trade/management/api/getUserOptionUsTradeFeeConfig", call -> {
            account(store, call);
            return store.object("optionfees");
        });
        // The contract's quantities (OptGetPositionBean): held, offered by open sells, on exercise, and what is left to sell.
        server.route("v1/trade/management/api/getOptionsContractHoldInventory", call -> optionHolding(store, account(store, call), call.param("symbol", "")));
        // Option orders (trade password needed, as for stocks): an order stays open (Submitted) in optionOrders, a
        // buy holding its cash, a sell or an exercise its contracts; each change is pushed on the user's order topic.
        server.route("v1/trade/ext/order/placeOptionsContractOrder", call -> placeOption(store, call));
        server.route("v1/trade/ext/order/modifyOptionsContractOrder", call -> modifyOption(store, call));
        server.route("v1/trade/ext/order/cancelOptionsContractOrder", call -> cancelOption(store, call));
        server.route("v1/trade/ext/order/positions/exerciseOptions", call -> exerciseOption(store, call));
        server.route("v1/trade/ext/order/positions/exerciseOptionsCancel", call -> cancelOption(store, call));
        // The trade page prices its order from the quote; QuoteApi's answer wins where it has one.
        for (String quote : new String[] {"v1/quotation/info/quotation", "v1/quotation/us/session"}) {
            if (!server.answers(quote)) {
                server.route(quote, call -> quotes(store, call));
            }
        }
    }

    private static Object quotes(Store store, StubServer.Call call) throws StubServer.ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (String id : call.param("assetIds", "").split(",")) {
            JsonObject stock = stock(store, id, null);
            double last = stock.get("last").getAsDouble();
            double prev = stock.get("prevClose").getAsDouble();
            JsonObject bean = new JsonObject();
            bean.addProperty("assetId", assetId(stock));
            bean.addProperty("symbol", stock.get("code").getAsString());
            bean.addProperty("name", stock.get("name").getAsString());
            bean.addProperty("nameEn", stock.get("name").getAsString());
            bean.addProperty("currency", stock.get("currency").getAsString());
            bean.addProperty("price", last);
            bean.addProperty("last", last);
            bean.addProperty("prevClose", prev);
            bean.addProperty("change", round(last - prev, 3));
            bean.addProperty("changePercent", round((last - prev) / prev, 6));
            bean.addProperty("stockType", "etf".equals(stock.get("type").getAsString()) ? 3 : 1);
            bean.addProperty("subType", "etf".equals(stock.get("type").getAsString()) ? 301 : 101);
            bean.addProperty("couldTrade", true);
            list.add(bean);
        }
        return list;
    }

    // ---- trade login

    private static Object tradeLogin(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject user = call.user();
        JsonObject account = account(store, call);
        // The app sends the first 20 hex digits of the password's MD5 (MD5UtilsAli.toLong).
        String expected = md5(user.get("tradePassword").getAsString()).substring(0, 20);
        if (!expected.equals(call.param("password"))) {
            StubServer.log("trade login of user " + user.get("userId").getAsString() + ": wrong trade password");
            throw new StubServer.ApiError(13, "trade password incorrect");
        }
        String tradeToken = UUID.randomUUID().toString().replace("-", "");
        account.addProperty("tradeToken", tradeToken);
        JsonObject bean = new JsonObject();
        bean.addProperty("tradeToken", tradeToken);
        bean.addProperty("fundAccount", account.get("fundAccount").getAsString());
        return bean;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the store

    /** The logged-in user's account record; code 10 without a session. */
    private static JsonObject account(Store store, StubServer.Call call) throws StubServer.ApiError {
        String userId = call.user().get("userId").getAsString();
        JsonObject account = store.find("accounts", "userId", userId);
        if (account == null) {
            throw new StubServer.ApiError(588404, "no fund account for user " + userId);
        }
        return account;
    }

    /** The account of a placed order's user, after checking the trade token that trade login gave. */
    private static JsonObject tradeAccount(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = account(store, call);
        String token = call.param("tradeToken");
        if (!account.has("tradeToken") || !account.get("tradeToken").getAsString().equals(token)) {
            throw new StubServer.ApiError(12, "trade token invalid");
        }
        return account;
    }

    /** The stock or HK warrant (warrants.json) of an asset id ("00700.HK") or of a code and market. */
    private static JsonObject stock(Store store, String assetId, String market) throws StubServer.ApiError {
        String code = assetId == null ? "" : assetId;
        int dot = code.lastIndexOf('.');
        if (dot > 0) {
            market = code.substring(dot + 1);
            code = code.substring(0, dot);
        }
        for (String table : new String[] {"stocks", "warrants"}) {
            for (JsonObject stock : store.all(table, "code", code)) {
                if (market == null || stock.get("market").getAsString().equalsIgnoreCase(market)) {
                    return stock;
                }
            }
        }
        throw new StubServer.ApiError(588400, "unknown stock " + assetId);
    }

    private static String assetId(JsonObject stock) {
        return stock.get("code").getAsString() + "." + stock.get("market").getAsString();
    }

    private static int currencyCode(String moneyType) {
        for (int i = 0; i < CURRENCIES.length; i++) {
            if (CURRENCIES[i].equals(moneyType)) {
                return i;
            }
        }
        return 0;
    }

    private static double cash(JsonObject account, String currency) {
        JsonObject cash = account.getAsJsonObject("cash");
        return cash.has(currency) ? cash.get(currency).getAsDouble() : 0;
    }

    private static void addCash(JsonObject account, String currency, double amount) {
        account.getAsJsonObject("cash").addProperty(currency, round(cash(account, currency) + amount, 2));
    }

    private static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** HKD per unit of a currency. */
    private static double inHkd(Store store, String currency) {
        JsonElement rate = store.object("rates").get(currency);
        return rate == null ? 1 : rate.getAsDouble();
    }

    private static double rate(Store store, String from, String to) {
        return BigDecimal.valueOf(inHkd(store, from)).divide(BigDecimal.valueOf(inHkd(store, to)), new MathContext(8)).doubleValue();
    }

    private static JsonObject position(JsonObject account, JsonObject stock, boolean create) {
        JsonArray positions = account.getAsJsonArray("positions");
        for (JsonElement e : positions) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("code").getAsString().equals(stock.get("code").getAsString()) && p.get("market").getAsString().equals(stock.get("market").getAsString())) {
                return p;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject p = new JsonObject();
        p.addProperty("market", stock.get("market").getAsString());
        p.addProperty("code", stock.get("code").getAsString());
        p.addProperty("qty", 0);
        p.addProperty("costPrice", 0.0);
        positions.add(p);
        return p;
    }

    private static boolean isOpen(JsonObject order) {
        int status = order.get("status").getAsInt();
        for (int s : OPEN) {
            if (s == status) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> userOrders(Store store, JsonObject account) {
        return store.all("orders", "userId", account.get("userId").getAsString());
    }

    /** Cash of a currency less what the user's open buys in it hold back. */
    private static double availableCash(Store store, JsonObject account, String currency) {
        double held = 0;
        for (JsonObject o : userOrders(store, account)) {
            if (isOpen(o) && o.get("entrustBs").getAsInt() == 1 && o.get("moneyType").getAsString().equals(currency)) {
                held += o.get("entrustPrice").getAsDouble() * (o.get("entrustAmount").getAsInt() - o.get("filledAmount").getAsInt());
            }
        }
        if (currency.equals("USD") && account.has("optionOrders")) {
            for (JsonObject o : list(account.getAsJsonArray("optionOrders"))) {
                if (optionOrderOpen(o) && o.get("side").getAsString().equalsIgnoreCase("BUY")) {
                    held += optionCost(store, o, o.get("price").getAsDouble(), remaining(o));
                }
            }
        }
        return round(cash(account, currency) - held, 2);
    }

    /** Shares of a stock held less those that open sells offer. */
    private static int availableQty(Store store, JsonObject account, JsonObject stock) {
        JsonObject p = position(account, stock, false);
        int qty = p == null ? 0 : p.get("qty").getAsInt();
        for (JsonObject o : userOrders(store, account)) {
            if (isOpen(o) && o.get("entrustBs").getAsInt() == 2 && o.get("stockCode").getAsString().equals(assetId(stock))) {
                qty -= o.get("entrustAmount").getAsInt() - o.get("filledAmount").getAsInt();
            }
        }
        return qty;
    }

    // ---- order entry

    private static Object available(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = account(store, call);
        JsonObject stock = stock(store, call.param("stockCode"), call.param("market"));
        String currency = stock.get("currency").getAsString();
        double last = stock.get("last").getAsDouble();
        int lot = stock.get("lotSize").getAsInt();
        double cash = availableCash(store, account, currency);
        long maxBuy = last > 0 ? (long) Math.floor(cash / last / lot) * lot : 0;
        JsonObject p = position(account, stock, false);
        JsonObject bean = new JsonObject();
        bean.addProperty("stockCode", assetId(stock));
        bean.addProperty("stockCodeLocal", stock.get("code").getAsString());
        bean.addProperty("currency", currencyCode(currency));
        bean.addProperty("moneyType", currency);
        bean.addProperty("unit", lot);
        bean.addProperty("price", last);
        bean.addProperty("maxBuyAmount", maxBuy);
        bean.addProperty("maxCashBuyAmount", maxBuy);
        bean.addProperty("maxSellAmount", Math.max(0, availableQty(store, account, stock)));
        bean.addProperty("currentAmount", p == null ? 0 : p.get("qty").getAsInt());
        bean.addProperty("stockCurrentAmount", p == null ? 0 : p.get("qty").getAsInt());
        bean.addProperty("currencyCashValue", cash);
        bean.addProperty("currentCurrencyAvailable", cash);
        bean.addProperty("cashBuyPower", cash);
        bean.addProperty("buyPower", cash);
        bean.addProperty("singleCashValue", cash);
        bean.addProperty("multiCashValue", -1);
        bean.addProperty("exchangeRateFromTarget", rate(store, currency, "CNY"));
        return bean;
    }

    private static Object place(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = tradeAccount(store, call);
        JsonObject stock = stock(store, call.param("stockCode"), call.param("market"));
        int side = call.intParam("entrustBs", 0);
        double price = Double.parseDouble(call.param("entrustPrice", "0"));
        int amount = call.intParam("entrustAmount", 0);
        String currency = stock.get("currency").getAsString();
        int lot = stock.get("lotSize").getAsInt();
        if (price <= 0) {
            throw new StubServer.ApiError(588001, "The order price must be greater than 0");
        }
        if (amount <= 0 || amount % lot != 0) {
            throw new StubServer.ApiError(588002, "The quantity must be a whole number of lots of " + lot);
        }
        if (side == 1) {
            double cash = availableCash(store, account, currency);
            if (price * amount > cash) {
                throw new StubServer.ApiError(588003, "Insufficient " + currency + " cash: the order needs "
                        + BigDecimal.valueOf(price * amount).setScale(2, RoundingMode.HALF_UP).toPlainString() + ", available "
                        + BigDecimal.valueOf(cash).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
        } else if (side == 2) {
            if (amount > availableQty(store, account, stock)) {
                throw new StubServer.ApiError(588004, "Insufficient position: " + Math.max(0, availableQty(store, account, stock)) + " shares can be sold");
            }
        } else {
            throw new StubServer.ApiError(588005, "unknown side " + side);
        }
        JsonObject order = new JsonObject();
        String number = String.valueOf(store.nextId("orders", "entrustNumber"));
        order.addProperty("entrustNumber", number);
        order.add("userId", account.get("userId"));
        order.addProperty("stockCode", assetId(stock));
        order.addProperty("market", stock.get("market").getAsString());
        order.addProperty("entrustBs", side);
        order.addProperty("entrustPrice", price);
        order.addProperty("entrustAmount", amount);
        order.addProperty("originAmount", amount);
        order.addProperty("filledAmount", 0);
        order.addProperty("latestFilledPrice", 0.0);
        order.addProperty("moneyType", currency);
        order.addProperty("outsideRth", call.intParam("outsideRth", 0));
        order.addProperty("status", 1);
        order.addProperty("entrustDatetime", System.currentTimeMillis());
        order.addProperty("orderTxnReference", "T" + number);
        store.array("orders").add(order);
        match(store, account, order);
        if (isOpen(order)) {
            changed(order);
        }
        StubServer.log("order " + number + ": " + (side == 1 ? "buy " : "sell ") + amount + " " + assetId(stock) + " at " + price + " -> " + STATE_EN[order.get("status").getAsInt()]);
        JsonObject res = new JsonObject();
        res.addProperty("entrustNo", number);
        res.addProperty("market", stock.get("market").getAsString());
        res.addProperty("orderTxnReference", order.get("orderTxnReference").getAsString());
        res.addProperty("initDate", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()));
        return res;
    }

    /** Fills an open order at the stock's last price when its limit allows it; cash and position follow. */
    private static void match(Store store, JsonObject account, JsonObject order) throws StubServer.ApiError {
        if (!isOpen(order)) {
            return;
        }
        JsonObject stock = stock(store, order.get("stockCode").getAsString(), null);
        double last = stock.get("last").getAsDouble();
        double limit = order.get("entrustPrice").getAsDouble();
        boolean buy = order.get("entrustBs").getAsInt() == 1;
        if (buy ? limit < last : limit > last) {
            return;
        }
        int qty = order.get("entrustAmount").getAsInt() - order.get("filledAmount").getAsInt();
        String currency = order.get("moneyType").getAsString();
        JsonObject p = position(account, stock, true);
        int held = p.get("qty").getAsInt();
        if (buy) {
            double cost = p.get("costPrice").getAsDouble() * held + last * qty;
            p.addProperty("qty", held + qty);
            p.addProperty("costPrice", round(cost / (held + qty), 4));
            addCash(account, currency, -last * qty);
        } else {
            p.addProperty("qty", held - qty);
            addCash(account, currency, last * qty);
        }
        order.addProperty("filledAmount", order.get("entrustAmount").getAsInt());
        order.addProperty("latestFilledPrice", last);
        order.addProperty("status", 4);
        changed(order);
    }

    /** Pushes ORDER's state to its user (MqttBroker's order topic). */
    private static void changed(JsonObject order) {
        MqttBroker.orderChanged(order, ENTRUST_STATUS[order.get("status").getAsInt()], isOpen(order));
    }

    /** Fills every user's open orders that the stocks' last prices allow (MqttBroker runs it each second). */
    static void matchOpen(Store store) {
        for (JsonObject order : store.all("orders", null, null)) {
            JsonObject account = store.find("accounts", "userId", order.get("userId").getAsString());
            try {
                if (account != null) {
                    match(store, account, order);
                }
            } catch (StubServer.ApiError e) {
                StubServer.log("order " + order.get("entrustNumber").getAsString() + ": " + e.getMessage());
            }
        }
    }

    private static JsonObject findOrder(Store store, JsonObject account, String number) throws StubServer.ApiError {
        for (JsonObject o : userOrders(store, account)) {
            if (o.get("entrustNumber").getAsString().equals(number)) {
                return o;
            }
        }
        throw new StubServer.ApiError(588404, "no order " + number);
    }

    private static Object cancel(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = tradeAccount(store, call);
        JsonObject order = findOrder(store, account, call.param("entrustNumber"));
        if (!isOpen(order)) {
            throw new StubServer.ApiError(588006, "Order " + order.get("entrustNumber").getAsString() + " can no longer be cancelled");
        }
        order.addProperty("status", order.get("filledAmount").getAsInt() > 0 ? 7 : 2);
        changed(order);
        JsonObject bean = new JsonObject();
        bean.addProperty("entrustNo", order.get("entrustNumber").getAsString());
        bean.addProperty("market", order.get("market").getAsString());
        return bean;
    }

    private static Object change(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = tradeAccount(store, call);
        JsonObject order = findOrder(store, account, call.param("entrustNumber"));
        if (!isOpen(order)) {
            throw new StubServer.ApiError(588007, "Order " + order.get("entrustNumber").getAsString() + " can no longer be amended");
        }
        double price = Double.parseDouble(call.param("entrustPrice", "0"));
        int amount = call.intParam("entrustAmount", order.get("entrustAmount").getAsInt());
        if (price <= 0) {
            throw new StubServer.ApiError(588001, "The order price must be greater than 0");
        }
        if (order.get("entrustBs").getAsInt() == 1) {
            double held = order.get("entrustPrice").getAsDouble() * order.get("entrustAmount").getAsInt();
            if (price * amount > availableCash(store, account, order.get("moneyType").getAsString()) + held) {
                throw new StubServer.ApiError(588003, "Insufficient " + order.get("moneyType").getAsString() + " cash for the amended order");
            }
        }
        order.addProperty("entrustPrice", price);
        order.addProperty("entrustAmount", amount);
        match(store, account, order);
        if (isOpen(order)) {
            changed(order);
        }
        return null;
    }

    // ---- lists

    private static JsonObject orderBean(Store store, JsonObject order) throws StubServer.ApiError {
        JsonObject stock = stock(store, order.get("stockCode").getAsString(), null);
        JsonObject bean = order.deepCopy();
        bean.remove("userId");
        int status = order.get("status").getAsInt();
        bean.addProperty("stockName", stock.get("name").getAsString());
        bean.addProperty("stockNameEn", stock.get("name").getAsString());
        bean.addProperty("stockCodeLocal", stock.get("code").getAsString());
        bean.addProperty("currency", currencyCode(order.get("moneyType").getAsString()));
        bean.addProperty("statusName", STATE_ZH[status]);
        bean.addProperty("statusNameEn", STATE_EN[status]);
        bean.addProperty("entrustStatus", ENTRUST_STATUS[status]);
        bean.addProperty("subType", "etf".equals(stock.get("type").getAsString()) ? 301 : 101);
        bean.addProperty("createTime", order.get("entrustDatetime").getAsLong());
        if (!order.has("originAmount")) {
            bean.add("originAmount", order.get("entrustAmount"));
        }
        bean.addProperty("modify", isOpen(order));
        bean.addProperty("retreat", isOpen(order));
        bean.addProperty("entrustProp", "0");
        bean.addProperty("htOrderCategory", "STK");
        bean.addProperty("initDate", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(order.get("entrustDatetime").getAsLong())));
        return bean;
    }

    /** Open orders (matched first) or today's finished ones, newest first, of one stock when stockCode names one. */
    private static Object orders(Store store, StubServer.Call call, boolean open) throws StubServer.ApiError {
        JsonObject account = account(store, call);
        String code = call.param("stockCode", "");
        long today = System.currentTimeMillis() / 86_400_000L;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : userOrders(store, account)) {
            match(store, account, o);
            boolean keep = open ? isOpen(o) : !isOpen(o) && o.get("entrustDatetime").getAsLong() / 86_400_000L == today;
            if (keep && (code.isEmpty() || o.get("stockCode").getAsString().equals(code) || o.get("stockCode").getAsString().startsWith(code + "."))) {
                list.add(0, orderBean(store, o));
            }
        }
        return list;
    }

    /**
     * The open orders of every kind (MergeOrderBean): the stock orders, the account's pending other-market orders
     * (more_markets.json) and its IPO subscriptions still applied for (ipoApplications, named from listings.json).
     */
    private static Object allOpen(Store store, StubServer.Call call) throws StubServer.ApiError {
        @SuppressWarnings("unchecked")
        List<JsonObject> list = (List<JsonObject>) orders(store, call, true);
        JsonObject account = account(store, call);
        String code = call.param("stockCode", "");
        for (JsonObject o : list(store.object("more_markets").getAsJsonArray("orders"))) {
            if (o.get("userId").getAsString().equals(account.get("userId").getAsString()) && "PENDING".equals(o.get("orderStatus").getAsString())
                    && (code.isEmpty() || code.equals(o.get("stockCode").getAsString()))) {
                JsonObject bean = new JsonObject();
                bean.add("id", o.get("id"));
                bean.addProperty("htOrderCategory", "otherMarketStock");
                bean.add("orderTxnReference", o.get("orderId"));
                bean.add("stockCode", o.get("stockCode"));
                bean.add("stockName", o.get("stockName"));
                bean.add("stockNameEn", o.get("stockNameEn"));
                bean.add("market", o.get("market"));
                bean.addProperty("entrustBs", "BUY".equals(o.get("entrustBs").getAsString()) ? 1 : 2);
                bean.add("entrustPrice", o.get("entrustPrice"));
                bean.add("entrustAmount", o.get("entrustQuantity"));
                bean.addProperty("statusName", STATE_ZH[0]);
                bean.addProperty("statusNameEn", STATE_EN[0]);
                bean.add("createTime", o.get("createTime"));
                list.add(0, bean);
            }
        }
        for (JsonObject a : ipoApplications(account)) {
            JsonObject listing = store.find("listings", "code", a.get("code").getAsString());
            String assetId = a.get("code").getAsString() + "." + a.get("market").getAsString();
            if ("APPLIED".equals(a.get("state").getAsString()) && listing != null && (code.isEmpty() || code.equals(assetId))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("orderType", 1);
                bean.addProperty("htOrderCategory", "ipo");
                bean.addProperty("orderTxnReference", "IPO" + a.get("id").getAsString());
                bean.addProperty("stockCode", assetId);
                bean.add("stockName", listing.get("name"));
                bean.add("stockNameEn", listing.get("name"));
                bean.add("market", a.get("market"));
                bean.addProperty("currency", currencyCode(listing.get("market").getAsString().equals("US") ? "USD" : "HKD"));
                bean.addProperty("quantityApply", a.get("quantity").getAsString());
                bean.add("ipoPurchasePrice", listing.get("issuePrice"));
                bean.addProperty("ipoCheckStatus", "O");
                bean.addProperty("ipoOrderStatus", "0");
                bean.addProperty("statusName", "已申购");
                bean.addProperty("statusNameEn", "Applied");
                list.add(0, bean);
            }
        }
        return list;
    }

    private static List<JsonObject> ipoApplications(JsonObject account) {
        return account.has("ipoApplications") ? list(account.getAsJsonArray("ipoApplications")) : new ArrayList<>();
    }

    /** Every order, newest first, a page at a time before the cursor (an entrust number; 0: from the newest); the page's cursor is its last row's, so the list's load-more goes on after it and ends on an empty page. */
    private static Object page(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = account(store, call);
        long cursor = Long.parseLong(call.param("cursor", "0"));
        int size = call.intParam("pageSize", 20);
        String status = call.param("status", "");
        List<JsonObject> list = new ArrayList<>();
        long next = 0;
        List<JsonObject> all = userOrders(store, account);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i);
            match(store, account, o);
            long number = o.get("entrustNumber").getAsLong();
            if ((cursor > 0 && number >= cursor) || (!status.isEmpty() && !status.equals(o.get("status").getAsString()))) {
                continue;
            }
            if (list.size() == size) {
                break;
            }
            list.add(orderBean(store, o));
            next = number;
        }
        JsonObject page = new JsonObject();
        page.add("data", StubServer.GSON.toJsonTree(list));
        page.addProperty("cursor", next);
        page.addProperty("pageSize", size);
        return page;
    }

    /** Records newest (largest KEY) first, a page before the cursor (0: from the newest); the page's cursor is its last row's KEY. */
    private static JsonObject cursorPage(List<JsonObject> records, String key, StubServer.Call call, java.util.function.Predicate<JsonObject> keep) {
        long cursor = Long.parseLong(call.param("cursor", "0"));
        int size = call.intParam("pageSize", 20);
        List<JsonObject> sorted = new ArrayList<>(records);
        sorted.sort((a, b) -> Long.compare(b.get(key).getAsLong(), a.get(key).getAsLong()));
        JsonArray list = new JsonArray();
        long next = 0;
        for (JsonObject r : sorted) {
            if ((cursor > 0 && r.get(key).getAsLong() >= cursor) || !keep.test(r)) {
                continue;
            }
            if (list.size() == size) {
                break;
            }
            list.add(r);
            next = r.get(key).getAsLong();
        }
        JsonObject page = new JsonObject();
        page.add("data", list);
        page.addProperty("cursor", next);
        page.addProperty("pageSize", size);
        return page;
    }

    private static List<JsonObject> usableTickets(Store store, JsonObject account) {
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject t : store.all("tickets", "userId", account.get("userId").getAsString())) {
            if (t.get("status").getAsInt() == 1 && t.get("expireTime").getAsLong() >= System.currentTimeMillis()) {
                usable.add(t);
            }
        }
        return usable;
    }

    // ---- assets

    private static List<JsonObject> positionBeans(Store store, JsonObject account, String only) throws StubServer.ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : account.getAsJsonArray("positions")) {
            JsonObject p = e.getAsJsonObject();
            int qty = p.get("qty").getAsInt();
            JsonObject stock = stock(store, p.get("code").getAsString(), p.get("market").getAsString());
            if (qty <= 0 || (only != null && !only.isEmpty() && !assetId(stock).equals(only) && !stock.get("code").getAsString().equals(only))) {
                continue;
            }
            double last = stock.get("last").getAsDouble();
            double cost = p.get("costPrice").getAsDouble();
            double value = round(last * qty, 2);
            double profit = round((last - cost) * qty, 2);
            JsonObject bean = new JsonObject();
            bean.addProperty("stockCode", assetId(stock));
            bean.addProperty("symbol", stock.get("code").getAsString());
            bean.addProperty("stockName", stock.get("name").getAsString());
            bean.addProperty("stockNameEn", stock.get("name").getAsString());
            bean.addProperty("market", stock.get("market").getAsString());
            bean.addProperty("moneyType", stock.get("currency").getAsString());
            bean.addProperty("currency", currencyCode(stock.get("currency").getAsString()));
            bean.addProperty("qtyCurrent", qty);
            bean.addProperty("currentAmount", qty);
            bean.addProperty("costPrice", cost);
            bean.addProperty("lastPrice", last);
            bean.addProperty("marketValue", value);
            bean.addProperty("profitLossAmount", profit);
            bean.addProperty("profitLostPercent", cost > 0 ? round((last - cost) / cost, 4) : 0);
            bean.addProperty("stockType", 1);
            bean.addProperty("subType", "etf".equals(stock.get("type").getAsString()) ? 301 : 101);
            bean.addProperty("couldTrade", true);
            list.add(bean);
        }
        return list;
    }

    private static Object positions(Store store, StubServer.Call call) throws StubServer.ApiError {
        return positionBeans(store, account(store, call), call.param("stockCode"));
    }

    /** The account's option records (KEY: optionPositions or optionOrders) of the asked underlying and symbol, with their contract's quote. */
    private static List<Object[]> optionRecords(Store store, StubServer.Call call, String key) throws StubServer.ApiError {
        JsonObject account = account(store, call);
        String underlying = call.param("stockCode", "");
        String symbol = call.param("symbol", "");
        List<Object[]> list = new ArrayList<>();
        for (JsonObject r : account.has(key) ? list(account.getAsJsonArray(key)) : new ArrayList<JsonObject>()) {
            Map<String, Object> quote = DetailApi.optionQuote(store, optionSymbol(store, r));
            String of = (String) quote.get("underlying");
            if ((underlying.isEmpty() || of.equalsIgnoreCase(underlying) || of.startsWith(underlying.toUpperCase() + "."))
                    && (symbol.isEmpty() || symbol.equals(quote.get("symbol"))) && list.size() < call.intParam("size", 100)) {
                list.add(new Object[]{r, quote});
            }
        }
        return list;
    }

    /**
     * A record's contract: its symbol, or the contract of its underlying, expiry (0 the nearest of the
     * monthly third Fridays after the underlying's trading day, as DetailApi lists them), direction (C or P)
     * and strike, which stays on the chain as the trading day moves.
     */
    private static String optionSymbol(Store store, JsonObject r) {
        if (r.has("symbol")) {
            return r.get("symbol").getAsString();
        }
        JsonObject stock = QuoteApi.stock(store, r.get("underlying").getAsString());
        JsonObject series = store.object("options").getAsJsonObject(stock.get("code").getAsString() + "." + stock.get("market").getAsString());
        LocalDate expiry = DetailApi.expiries(store, stock, series).get(r.get("expiry").getAsInt());
        return DetailApi.symbol(stock, expiry, r.get("direction").getAsString().equals("C"), r.get("strike").getAsDouble());
    }

    /** OptUSOrderPendingBean.productPart / OptUSOrderPositionBean.productPart: the contract's terms and quote. */
    private static JsonObject productPart(Map<String, Object> quote) {
        JsonObject part = new JsonObject();
        part.addProperty("symbol", (String) quote.get("symbol"));
        part.addProperty("stockCode", (String) quote.get("underlying"));
        part.addProperty("stockNameCn", (String) quote.get("underlyingName"));
        part.addProperty("stockNameEn", (String) quote.get("underlyingName"));
        part.addProperty("direction", (String) quote.get("direction"));
        part.addProperty("strike", (Double) quote.get("strikePrice"));
        part.addProperty("expiration", (Long) quote.get("expiration"));
        part.addProperty("multiplier", (Integer) quote.get("multiplier"));
        part.addProperty("secType", "OPT");
        part.addProperty("srcMoneyType", "USD");
        part.addProperty("last", (Double) quote.get("last"));
        part.addProperty("change", (Double) quote.get("change"));
        part.addProperty("changeRate", (Double) quote.get("changeRate"));
        part.addProperty("intrinsicValue", (Double) quote.get("intrinsicValue"));
        return part;
    }

    private static boolean optionOrderOpen(JsonObject order) {
        String status = order.get("orderStatus").getAsString();
        return status.equals("Submitted") || status.equals("PartiallyFilled");
    }

    private static int remaining(JsonObject order) {
        return order.get("orderQty").getAsInt() - order.get("cumQty").getAsInt();
    }

    /** What QTY contracts of an option order cost at PRICE a share: times the series' multiplier. */
    private static double optionCost(Store store, JsonObject order, double price, int qty) {
        try {
            return price * qty * (Integer) DetailApi.optionQuote(store, optionSymbol(store, order)).get("multiplier");
        } catch (StubServer.ApiError e) {
            return 0;
        }
    }

    /** OptGetPositionBean of the account's contract SYMBOL: held, offered by open sells, on exercise, left to sell. */
    private static JsonObject optionHolding(Store store, JsonObject account, String symbol) {
        int held = 0;
        int selling = 0;
        int exercising = 0;
        for (JsonObject p : account.has("optionPositions") ? list(account.getAsJsonArray("optionPositions")) : new ArrayList<JsonObject>()) {
            if (optionSymbol(store, p).equals(symbol)) {
                held += p.get("qty").getAsInt();
            }
        }
        for (JsonObject o : account.has("optionOrders") ? list(account.getAsJsonArray("optionOrders")) : new ArrayList<JsonObject>()) {
            if (optionOrderOpen(o) && optionSymbol(store, o).equals(symbol)) {
                String side = o.get("side").getAsString();
                selling += side.equalsIgnoreCase("SELL") ? remaining(o) : 0;
                exercising += side.equals("EXER") ? remaining(o) : 0;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("qtyCurrent", held);
        bean.addProperty("qtyOnSell", selling);
        bean.addProperty("qtyOnExercises", exercising);
        bean.addProperty("qtyShort", 0);
        bean.addProperty("qtyAvailable", Math.max(0, held - selling - exercising));
        return bean;
    }

    /** The account's option order of the asked localOrderId. */
    private static JsonObject findOptionOrder(JsonObject account, String localOrderId) throws StubServer.ApiError {
        for (JsonObject o : account.has("optionOrders") ? list(account.getAsJsonArray("optionOrders")) : new ArrayList<JsonObject>()) {
            if (o.get("id").getAsString().equals(localOrderId)) {
                return o;
            }
        }
        throw new StubServer.ApiError(588404, "no order " + localOrderId);
    }

    /** A new open option order (id after every account's last), not yet the account's. */
    private static JsonObject newOptionOrder(Store store, String symbol, String side, double price, int qty) {
        long id = 0;
        for (JsonObject a : store.all("accounts", null, null)) {
            for (JsonObject o : a.has("optionOrders") ? list(a.getAsJsonArray("optionOrders")) : new ArrayList<JsonObject>()) {
                id = Math.max(id, o.get("id").getAsLong());
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", id + 1);
        order.addProperty("symbol", symbol);
        order.addProperty("side", side);
        order.addProperty("price", price);
        order.addProperty("orderQty", qty);
        order.addProperty("cumQty", 0);
        order.addProperty("orderStatus", "Submitted");
        order.addProperty("createTime", System.currentTimeMillis());
        return order;
    }

    /** ORDER, checked, as the account's. */
    private static JsonObject addOptionOrder(JsonObject account, JsonObject order) {
        if (!account.has("optionOrders")) {
            account.add("optionOrders", new JsonArray());
        }
        account.getAsJsonArray("optionOrders").add(order);
        return order;
    }

    /** Pushes an option order's change to its user (MqttBroker's order topic), as a stock order's: 2 reported, 6 cancelled. */
    private static JsonObject optionChanged(Store store, JsonObject account, JsonObject order) {
        boolean open = optionOrderOpen(order);
        JsonObject frame = new JsonObject();
        frame.add("userId", account.get("userId"));
        frame.addProperty("orderTxnReference", order.get("id").getAsString());
        frame.addProperty("stockCode", optionSymbol(store, order));
        MqttBroker.orderChanged(frame, open ? "2" : "6", open);
        StubServer.log("option order " + order);
        // ModifyUsOptionResultBean / OptContraceOrderResultBean.
        JsonObject result = new JsonObject();
        result.addProperty("localOrderId", order.get("id").getAsString());
        result.add("orderStatus", order.get("orderStatus"));
        result.addProperty("remark", "");
        return result;
    }

    /**
     * An option order (ordType Limit at price, or Market at the page's currentPrice), refused as a stock order is: a
     * quantity or limit not above 0, a buy beyond the USD cash, a sell beyond the contracts left to sell.
     */
    private static Object placeOption(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = tradeAccount(store, call);
        String symbol = call.param("symbol", "");
        DetailApi.optionQuote(store, symbol);
        String side = call.param("side", "");
        boolean limit = "Limit".equals(call.param("ordType"));
        double price = Double.parseDouble(call.param(limit ? "price" : "currentPrice", "0"));
        int qty = call.intParam("orderQty", 0);
        if (limit && price <= 0) {
            throw new StubServer.ApiError(588001, "The order price must be greater than 0");
        }
        JsonObject order = newOptionOrder(store, symbol, side, price, qty);
        checkOption(store, account, order, price, qty);
        order.addProperty("ordType", limit ? "Limit" : "Market");
        order.addProperty("outsideRTH", Boolean.parseBoolean(call.param("outsideRTH", "false")));
        return optionChanged(store, account, addOptionOrder(account, order));
    }

    /** Refuses ORDER at PRICE for QTY (an order of the account's leaves its own contracts and cash out while checked). */
    private static void checkOption(Store store, JsonObject account, JsonObject order, double price, int qty) throws StubServer.ApiError {
        if (qty <= 0) {
            throw new StubServer.ApiError(588002, "The quantity must be greater than 0");
        }
        String side = order.get("side").getAsString();
        String status = order.get("orderStatus").getAsString();
        order.addProperty("orderStatus", "Checking");
        try {
            if (side.equalsIgnoreCase("BUY")) {
                double cost = optionCost(store, order, price, qty);
                double cash = availableCash(store, account, "USD");
                if (cost > cash) {
                    throw new StubServer.ApiError(588003, "Insufficient USD cash: the order needs "
                            + BigDecimal.valueOf(cost).setScale(2, RoundingMode.HALF_UP).toPlainString() + ", available "
                            + BigDecimal.valueOf(cash).setScale(2, RoundingMode.HALF_UP).toPlainString());
                }
            } else if (side.equalsIgnoreCase("SELL") || side.equals("EXER")) {
                int left = optionHolding(store, account, optionSymbol(store, order)).get("qtyAvailable").getAsInt();
                if (qty > left) {
                    throw new StubServer.ApiError(588004, "Insufficient position: " + left + " contracts can be "
                            + (side.equals("EXER") ? "exercised" : "sold"));
                }
            } else {
                throw new StubServer.ApiError(588005, "unknown side " + side);
            }
        } finally {
            order.addProperty("orderStatus", status);
        }
    }

    /** A new price and quantity for an open option order (localOrderId). */
    private static Object modifyOption(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = tradeAccount(store, call);
        JsonObject order = findOptionOrder(account, call.param("localOrderId", ""));
        if (!optionOrderOpen(order)) {
            throw new StubServer.ApiError(588007, "Order " + order.get("id").getAsString() + " can no longer be amended");
        }
        double price = Double.parseDouble(call.param("price", "0"));
        int qty = call.intParam("orderQty", order.get("orderQty").getAsInt());
        if (price <= 0) {
            throw new StubServer.ApiError(588001, "The order price must be greater than 0");
        }
        checkOption(store, account, order, price, qty - order.get("cumQty").getAsInt());
        order.addProperty("price", price);
        order.addProperty("orderQty", qty);
        return optionChanged(store, account, order);
    }

    /** Cancels an open option order or exercise (localOrderId): Cancelled, or PartiallyCancelled once partly filled. */
    private static Object cancelOption(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = tradeAccount(store, call);
        JsonObject order = findOptionOrder(account, call.param("localOrderId", ""));
        if (!optionOrderOpen(order)) {
            throw new StubServer.ApiError(588006, "Order " + order.get("id").getAsString() + " can no longer be cancelled");
        }
        order.addProperty("orderStatus", order.get("cumQty").getAsInt() > 0 ? "PartiallyCancelled" : "Cancelled");
        return optionChanged(store, account, order);
    }

    /** An exercise of held contracts (side EXER, at the strike) of the position contractPositionId, open until cancelled. */
    private static Object exerciseOption(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = tradeAccount(store, call);
        String symbol = call.param("symbol", "");
        for (JsonObject p : account.has("optionPositions") ? list(account.getAsJsonArray("optionPositions")) : new ArrayList<JsonObject>()) {
            if (p.get("id").getAsString().equals(call.param("contractPositionId", "")) || optionSymbol(store, p).equals(symbol)) {
                symbol = optionSymbol(store, p);
            }
        }
        Map<String, Object> quote = DetailApi.optionQuote(store, symbol);
        JsonObject order = newOptionOrder(store, symbol, "EXER", (Double) quote.get("strikePrice"), call.intParam("orderQty", 0));
        checkOption(store, account, order, order.get("price").getAsDouble(), order.get("orderQty").getAsInt());
        order.addProperty("exerciseType", call.param("exerciseType", "Exercise"));
        return optionChanged(store, account, addOptionOrder(account, order));
    }

    /** OptUSOrderPositionBean rows: contracts held (qty, costPrice per share), valued at the contract's last price times the multiplier. */
    private static Object optionPositions(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = account(store, call);
        List<Object> rows = new ArrayList<>();
        for (Object[] o : optionRecords(store, call, "optionPositions")) {
            JsonObject p = (JsonObject) o[0];
            Map<String, Object> quote = (Map<String, Object>) o[1];
            int qty = p.get("qty").getAsInt();
            if (qty <= 0) {
                continue;
            }
            double cost = p.get("costPrice").getAsDouble();
            double last = (Double) quote.get("last");
            int multiplier = (Integer) quote.get("multiplier");
            JsonObject holding = optionHolding(store, account, (String) quote.get("symbol"));
            JsonObject bean = new JsonObject();
            bean.add("id", p.get("id"));
            bean.addProperty("symbol", (String) quote.get("symbol"));
            bean.add("createTime", p.get("createTime"));
            bean.addProperty("moneyType", "USD");
            bean.addProperty("qtyCurrent", qty);
            bean.add("qtyOnSell", holding.get("qtyOnSell"));
            bean.add("qtyOnExercises", holding.get("qtyOnExercises"));
            bean.addProperty("qtyShort", 0);
            bean.addProperty("avgBuyPrice", cost);
            bean.addProperty("costPrice", cost);
            bean.addProperty("latestPrice", last);
            bean.addProperty("marketValue", round(last * qty * multiplier, 2));
            bean.addProperty("totalProfitLoss", round((last - cost) * qty * multiplier, 2));
            bean.addProperty("totalProfitLossPercent", cost > 0 ? round((last - cost) / cost, 4) : 0);
            bean.add("productPart", productPart(quote));
            rows.add(bean);
        }
        return rows;
    }

    /** OptUSOrderPendingBean rows: the open option orders (orderStatus Submitted or PartiallyFilled), newest first. */
    private static Object optionOrders(Store store, StubServer.Call call) throws StubServer.ApiError {
        List<Object> rows = new ArrayList<>();
        for (Object[] o : optionRecords(store, call, "optionOrders")) {
            JsonObject order = (JsonObject) o[0];
            Map<String, Object> quote = (Map<String, Object>) o[1];
            if (!optionOrderOpen(order)) {
                continue;
            }
            double price = order.get("price").getAsDouble();
            int qty = order.get("orderQty").getAsInt();
            JsonObject bean = new JsonObject();
            bean.add("id", order.get("id"));
            bean.addProperty("localOrderId", order.get("id").getAsString());
            bean.add("side", order.get("side"));
            bean.addProperty("ordType", order.has("ordType") ? order.get("ordType").getAsString() : "Limit");
            // An exercise (side EXER) is the category whose cancel is exerciseOptionsCancel.
            bean.addProperty("htOrderCategory", order.get("side").getAsString().equals("EXER") ? "optUsExec" : "OPT");
            bean.add("exerciseType", order.get("exerciseType"));
            bean.add("outsideRTH", order.get("outsideRTH"));
            bean.addProperty("price", price);
            bean.addProperty("origPrice", price);
            bean.addProperty("orderQty", qty);
            bean.addProperty("origQty", qty);
            bean.add("cumQty", order.get("cumQty"));
            bean.add("orderStatus", order.get("orderStatus"));
            bean.add("createTime", order.get("createTime"));
            bean.add("entrustDate", order.get("createTime"));
            bean.addProperty("moneyType", "USD");
            bean.addProperty("timeInForce", "DAY");
            bean.addProperty("latestPrice", (Double) quote.get("last"));
            bean.addProperty("etBalance", round(price * qty * (Integer) quote.get("multiplier"), 2));
            bean.addProperty("totalProfitLossPercent", 0);
            bean.add("productPart", productPart(quote));
            rows.add(0, bean);
        }
        return rows;
    }

    private static Object currencies(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = account(store, call);
        List<JsonObject> list = new ArrayList<>();
        for (String currency : CURRENCIES) {
            double available = availableCash(store, account, currency);
            JsonObject bean = new JsonObject();
            bean.addProperty("currency", currencyCode(currency));
            bean.addProperty("cashValue", cash(account, currency));
            bean.addProperty("cashAvailable", available);
            bean.addProperty("cashFrozen", round(cash(account, currency) - available, 2));
            bean.addProperty("gfFetchBalanceT", available);
            // The exchange page's rate: HKD per unit, and for HKD the HKD that one USD costs.
            bean.addProperty("exchangeRate", inHkd(store, "HKD".equals(currency) ? "USD" : currency));
            list.add(bean);
        }
        return list;
    }

    /** Totals of the account in one currency: cash, market value, profit and their sum. */
    private static double[] totals(Store store, JsonObject account, String in) throws StubServer.ApiError {
        double cash = 0;
        double value = 0;
        double profit = 0;
        double cost = 0;
        for (String currency : CURRENCIES) {
            cash += cash(account, currency) * rate(store, currency, in);
        }
        for (JsonObject p : positionBeans(store, account, null)) {
            double r = rate(store, p.get("moneyType").getAsString(), in);
            value += p.get("marketValue").getAsDouble() * r;
            profit += p.get("profitLossAmount").getAsDouble() * r;
            cost += p.get("costPrice").getAsDouble() * p.get("qtyCurrent").getAsInt() * r;
        }
        // The profit ratio is a fraction: the asset pages format it as a percentage.
        return new double[] {round(cash, 2), round(value, 2), round(profit, 2), cost > 0 ? round(profit / cost, 4) : 0, round(cash + value, 2)};
    }

    private static Object overview(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = account(store, call);
        double[] t = totals(store, account, "HKD");
        JsonObject bean = new JsonObject();
        bean.addProperty("currency", 0);
        bean.addProperty("totalCashValue", t[0]);
        bean.addProperty("totalMarketValue", t[1]);
        bean.addProperty("totalProfitLoss", t[2]);
        bean.addProperty("totalProfitLossPercent", t[3]);
        bean.addProperty("asset", t[4]);
        bean.addProperty("financeBuyPower", availableCash(store, account, "HKD"));
        return bean;
    }

    private static Object summary(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = account(store, call);
        String in = call.param("toMoneyType", "HKD");
        double[] t = totals(store, account, in);
        // A TRS user showing its TRS account (curAccountCategory) gets the account as its TRS item.
        JsonObject user = call.user();
        String type = user.has("curAccountCategory") && "trsParent".equals(user.get("curAccountCategory").getAsString()) ? "TRS" : "STK";
        JsonObject item = new JsonObject();
        item.addProperty("assetObjType", type);
        item.addProperty("moneyType", in);
        item.addProperty("asset", t[4]);
        item.addProperty("totalMarketValue", t[1]);
        item.addProperty("totalProfitLoss", t[2]);
        item.addProperty("totalProfitLossPercent", t[3]);
        item.addProperty("receivedBalance", t[0]);
        JsonObject total = item.deepCopy();
        total.addProperty("assetObjType", "TOTAL");
        JsonObject bean = new JsonObject();
        JsonArray items = new JsonArray();
        items.add(item);
        bean.add("assetItems", items);
        bean.add("totalItem", total);
        JsonObject available = new JsonObject();
        available.addProperty(type, true);
        bean.add("assetAvailableMap", available);
        bean.addProperty("active", true);
        return bean;
    }

    // ---- exchange

    private static Object exchange(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = tradeAccount(store, call);
        String from = CURRENCIES[call.intParam("fromCurrency", 0)];
        String to = CURRENCIES[call.intParam("toCurrency", 1)];
        double amount = Double.parseDouble(call.param("entrustAmount", "0"));
        if (amount <= 0 || from.equals(to)) {
            throw new StubServer.ApiError(588010, "Enter an amount to exchange");
        }
        if (amount > availableCash(store, account, from)) {
            throw new StubServer.ApiError(588011, "Insufficient " + from + " cash");
        }
        addCash(account, from, -amount);
        addCash(account, to, amount * rate(store, from, to));
        StubServer.log("exchange " + amount + " " + from + " -> " + to + " at " + rate(store, from, to));
        return null;
    }

    // ---- other markets (MoreMarketTradeService): orders paid in USD at the store's rate, kept for the desk

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject moreMarket(Store store, StubServer.Call call) throws StubServer.ApiError {
        for (JsonObject m : list(store.object("more_markets").getAsJsonArray("markets"))) {
            if (m.get("market").getAsString().equals(call.param("market"))) {
                return m;
            }
        }
        throw new StubServer.ApiError(588400, "unknown market " + call.param("market"));
    }

    private static List<JsonObject> moreMarketPositions(Store store, JsonObject account, String market) {
        List<JsonObject> positions = new ArrayList<>();
        for (JsonObject p : list(store.object("more_markets").getAsJsonArray("positions"))) {
            if (p.get("userId").getAsString().equals(account.get("userId").getAsString()) && p.get("market").getAsString().equals(market)) {
                positions.add(p);
            }
        }
        return positions;
    }

    private static Object moreMarketAsset(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = account(store, call);
        JsonObject market = moreMarket(store, call);
        JsonObject asset = new JsonObject();
        asset.add("userId", account.get("userId"));
        asset.add("market", market.get("market"));
        asset.add("marketName", market.get("marketName"));
        asset.addProperty("accountBalanceUsd", availableCash(store, account, "USD"));
        asset.addProperty("usdBalance", cash(account, "USD"));
        // The market's currency per USD.
        asset.addProperty("referenceRate", round(rate(store, "USD", market.get("moneyType").getAsString()), 4));
        asset.addProperty("sourceMoneyType", "USD");
        asset.add("targetMoneyType", market.get("moneyType"));
        return asset;
    }

    private static Object moreMarketOrder(Store store, StubServer.Call call, boolean buy) throws StubServer.ApiError {
        JsonObject account = tradeAccount(store, call);
        JsonObject market = moreMarket(store, call);
        double price = Double.parseDouble(call.param("entrustPrice", "0"));
        int quantity = call.intParam("entrustQuantity", 0);
        if (price <= 0 || quantity <= 0) {
            throw new StubServer.ApiError(588001, "The order price and quantity must be greater than 0");
        }
        double rate = round(rate(store, "USD", market.get("moneyType").getAsString()), 4);
        double usd = round(price * quantity / rate, 2);
        if (buy) {
            if (usd > availableCash(store, account, "USD")) {
                throw new StubServer.ApiError(588003, "Insufficient USD cash: the order needs " + usd);
            }
            addCash(account, "USD", -usd);
        } else {
            JsonObject position = null;
            for (JsonObject p : moreMarketPositions(store, account, market.get("market").getAsString())) {
                if (p.get("stockCode").getAsString().equals(call.param("stockCode"))) {
                    position = p;
                }
            }
            if (position == null || quantity > position.get("positionQuantity").getAsInt() - position.get("frozenQuantity").getAsInt()) {
                throw new StubServer.ApiError(588004, "Insufficient position in " + call.param("stockCode"));
            }
            position.addProperty("frozenQuantity", position.get("frozenQuantity").getAsInt() + quantity);
        }
        JsonArray orders = store.object("more_markets").getAsJsonArray("orders");
        JsonObject order = new JsonObject();
        order.addProperty("id", orders.size() + 1);
        order.addProperty("orderId", "MM" + System.currentTimeMillis() + orders.size());
        order.add("userId", account.get("userId"));
        for (String name : new String[] {"stockCode", "stockName", "stockNameEn", "entrustBs"}) {
            order.addProperty(name, call.param(name));
        }
        order.add("market", market.get("market"));
        order.add("marketName", market.get("marketName"));
        order.addProperty("entrustPrice", price);
        order.addProperty("entrustQuantity", quantity);
        order.add("entrustMoneyType", market.get("moneyType"));
        order.addProperty("estimatedBalance", usd);
        order.addProperty("moneyTypeTarget", "USD");
        order.addProperty("referenceRate", rate);
        // The desk works the order within the configured hours.
        order.addProperty("orderStatus", "PENDING");
        order.addProperty("createTime", System.currentTimeMillis());
        orders.add(order);
        StubServer.log("other-market order " + order);
        return order;
    }
}
