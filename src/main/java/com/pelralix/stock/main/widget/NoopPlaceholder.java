/*
 * Declares an empty final class that holds no state and does nothing.
 */
package com.pelralix.stock.main.widget;

public final class NoopPlaceholder {

}
