/*
 * Declares a final class with no members, fields or behavior.
 */
package com.pelralix.stock.user.net;

public final class UserNetPlaceholder {
}
