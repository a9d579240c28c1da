/*
 * Declares an empty final class with no members, so nothing can extend it.
 */
package com.pelralix.stock.main.socket.fiu.hk.pb;

public final class PbShellEta {}
