/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.pelralix.stock.main.widget;

public final class NoopMarker {

}
