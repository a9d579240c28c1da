/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelralix.stock.main.socket.subscribe;

public class SubscribeStatusManager {
}
