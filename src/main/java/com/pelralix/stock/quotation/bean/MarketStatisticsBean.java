/*
 * Holds instrument counts for one market at one time string: rising, falling and flat totals, four
 * numbered rise and fall sub-counts, and limit-up and limit-down counts. Apart from plain getters
 * and setters, total() derives a sum from three of the stored counts. Every count is an int and
 * starts at 0.
 */
package com.pelralix.stock.quotation.bean;

public class MarketStatisticsBean {
    private int fall;
    private int fall1;
    private int fall2;
    private int fall3;
    private int fall4;
    private int flat;
    private int limitDown;
    private int limitUp;
    private String market;
    private int rise;
    /**
     * The numbered sub-counts are stored independently, and no method checks that they add up to
     * rise or fall.
     */
    private int rise1;
    private int rise2;
    private int rise3;
    private int rise4;
    private String time;

    public int getFall() {
        return this.fall;
    }

    public int getFall1() {
        return this.fall1;
    }

    public int getFall2() {
        return this.fall2;
    }

    public int getFall3() {
        return this.fall3;
    }

    public int getFall4() {
        return this.fall4;
    }

    public int getFlat() {
        return this.flat;
    }

    public int getLimitDown() {
        return this.limitDown;
    }

    public int getLimitUp() {
        return this.limitUp;
    }

    public String getMarket() {
        return this.market;
    }

    public int getRise() {
        return this.rise;
    }

    public int getRise1() {
        return this.rise1;
    }

    public int getRise2() {
        return this.rise2;
    }

    public int getRise3() {
        return this.rise3;
    }

    public int getRise4() {
        return this.rise4;
    }

    public String getTime() {
        return this.time;
    }

    public void setFall(int fall) {
        this.fall = fall;
    }

    public void setFall1(int fall1) {
        this.fall1 = fall1;
    }

    public void setFall2(int fall2) {
        this.fall2 = fall2;
    }

    public void setFall3(int fall3) {
        this.fall3 = fall3;
    }

    public void setFall4(int fall4) {
        this.fall4 = fall4;
    }

    public void setFlat(int flat) {
        this.flat = flat;
    }

    public void setLimitDown(int limitDown) {
        this.limitDown = limitDown;
    }

    public void setLimitUp(int limitUp) {
        this.limitUp = limitUp;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setRise(int rise) {
        this.rise = rise;
    }

    public void setRise1(int rise1) {
        this.rise1 = rise1;
    }

    public void setRise2(int rise2) {
        this.rise2 = rise2;
    }

    public void setRise3(int rise3) {
        this.rise3 = rise3;
    }

    public void setRise4(int rise4) {
        this.rise4 = rise4;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Adds fall, rise and flat only, so the numbered sub-counts and the limit counts do not enter
     * the sum. For example, fall 1200, rise 2300 and flat 150 give 1200 + 2300 + 150 = 3650, and
     * changing limitUp leaves the result unchanged.
     */
    public int total() {
        return (this.fall + this.rise) + this.flat;
    }
}
