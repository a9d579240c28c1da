/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.pelralix.stock.common.utils;

public final class EmptyHolder
{
}
