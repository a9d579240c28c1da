/*
 * Empty final class with no fields, methods or behavior.
 */
package com.pelralix.stock.main.socket.fiu.sh.protobuf;

public final class ShProtoMessage01 {
}
