/*
 * Declares a final class with no members, so its instances carry no state or behaviour.
 */
package com.pelralix.stock.main.socket.fiu.us.pb;

public final class PbPlaceholderQ {
}
