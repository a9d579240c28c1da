/*
 * An empty final class with no fields, methods or behavior.
 */
package com.pelralix.stock.main.socket.mqtt.pb;

public final class PbTypeEpsilon {
}
