/*
 * Server stand-in: the me, settings, message, news, square, explore, stock-pick and IM endpoints, computed from the store.
 */
package server;

final class MeApi {

    private MeApi() {
    }

    static void register(StubServer server) {
    }
}
