/*
 * Declares a final class with no fields or methods; it cannot be subclassed.
 */
package com.pelralix.stock.main.socket.fiu.us.pb;

public final class PbPlaceholderO {
}
