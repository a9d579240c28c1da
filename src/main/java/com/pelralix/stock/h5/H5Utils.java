/*
 * Empty final class with no members, state or behaviour.
 */
package com.pelralix.stock.h5;

public final class H5Utils {
}
