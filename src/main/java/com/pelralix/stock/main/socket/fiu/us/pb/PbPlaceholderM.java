/*
 * Declares a final class with no fields or methods, so it holds no state.
 */
package com.pelralix.stock.main.socket.fiu.us.pb;

public final class PbPlaceholderM {
}
