/*
 * Declares a final class with no members; it cannot be subclassed or extended.
 */
package com.pelralix.stock.main.socket.fiu.us.pb;

public final class PbPlaceholderM0 {
}
