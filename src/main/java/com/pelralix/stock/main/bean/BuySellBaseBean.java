/*
 * Base for buy-side entries carrying a public changeDirection int that starts at 0.
 */
package com.pelralix.stock.main.bean;

public class BuySellBaseBean {
    public int changeDirection = 0;
}
