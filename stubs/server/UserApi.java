/*
 * Server stand-in: the account endpoints (user/net/UserService): country codes, verification codes, register, login, user info, logout, computed from the store.
 */
package server;

final class UserApi {

    private UserApi() {
    }

    static void register(StubServer server) {
    }
}
