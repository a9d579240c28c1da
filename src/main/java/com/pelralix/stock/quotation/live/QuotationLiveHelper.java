/*
 * Final class with no members, so it offers nothing to call.
 */
package com.pelralix.stock.quotation.live;

public final class QuotationLiveHelper {

}
