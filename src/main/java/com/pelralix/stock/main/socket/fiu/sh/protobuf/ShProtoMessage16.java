/*
 * Empty final class; it declares no members and holds no state.
 */
package com.pelralix.stock.main.socket.fiu.sh.protobuf;

public final class ShProtoMessage16 {
}
