/*
 * Server stand-in: the quotation endpoints (quotation/net/QuotationService and the watchlist, price-reminder and search calls), computed from the store.
 */
package server;

final class QuoteApi {

    private QuoteApi() {
    }

    static void register(StubServer server) {
    }
}
