/*
 * Declares an empty class with no fields or methods.
 */
package com.pelralix.stock.rn;

public class RnAppManager {
}
