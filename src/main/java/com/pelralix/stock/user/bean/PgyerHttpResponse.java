package com.pelralix.stock.user.bean;

/**
 * Envelope of the Pgyer update-check API.
 */
public class PgyerHttpResponse<T> {
}
