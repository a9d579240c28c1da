/*
 * Server stand-in: the trade and asset endpoints (trade/net/TradeService, MoreMarketTradeService), computed from the store.
 */
package server;

final class TradeApi {

    private TradeApi() {
    }

    static void register(StubServer server) {
    }
}
