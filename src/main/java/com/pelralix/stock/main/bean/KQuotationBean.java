/*
 * Holds one candle of price data and converts it through a Gson TypeAdapter to and from a compact
 * JSON array of eleven numbers. read and write use the same fixed order, and toSrcArray builds a
 * list in that order too. The time is shifted by Constants.sysTimeDelay when set and unshifted
 * when written. compareTo orders candles by the shifted time.
 */
package com.pelralix.stock.main.bean;

import androidx.annotation.NonNull;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.StockSubType;

import java.io.IOException;
import java.util.ArrayList;

@JsonAdapter(KQuotationBean.KQuotationDeserializer.class)
public class KQuotationBean implements Comparable<KQuotationBean> {
    /**
     * Prices are floats while moving averages, turnover and volume are doubles; read narrows each
     * price from double to float, so digits beyond about seven significant figures are rounded.
     */
    private float closePrice;
    private float highPrice;
    private float lowPrice;
    private double ma10;
    private double ma20;
    private double ma5;
    private double num11;
    private float openPrice;
    private long timeMillis;
    private double turnover;
    /**
     * volume is stored as received; only toSrcArray scales it, and getVolume and write return the
     * unscaled value.
     */
    private double volume;
    private float yesterdayPrice;

    /**
     * Builds a raw list of boxed values in the read order. It uses getTimeMillis, so the time
     * carries the sysTimeDelay shift, unlike the value write emits. Only the volume depends on
     * subType: for subtypes that StockSubType.isIndex accepts it is multiplied by 100, so a stored
     * 12.5 becomes 1250.0. Every other subtype passes the volume unchanged.
     */
    public ArrayList toSrcArray(int subType){
        ArrayList array = new ArrayList();
        //timeMillis, open, high, low, close, turnover, volume, ma5, ma10, ma20, yesterday close
        array.add(getTimeMillis());
        array.add(getOpenPrice());
        array.add(getHighPrice());
        array.add(getLowPrice());
        array.add(getClosePrice());
        if(StockSubType.isIndex(subType)){
            array.add(getTurnover());
            array.add(volume * 100.0);
        }else{
            array.add(getTurnover());
            array.add(volume);
        }
        array.add(getMa5());
        array.add(getMa10());
        array.add(getMa20());
        array.add(getYesterdayPrice());
        return array;
    }

    @Override
    public int compareTo(@NonNull KQuotationBean o) {
        // Compares with explicit branches instead of subtracting, because a long difference cast
        // to int could overflow and flip the sign. Equal times return 0, so a stable sort such as
        // Collections.sort leaves those candles in their input order.
        if(getTimeMillis() > o.getTimeMillis())
            return 1;
        else if(getTimeMillis() < o.getTimeMillis())
            return -1;
        else
            return 0;
    }

    public float getClosePrice() {
        return closePrice;
    }

    public float getHighPrice() {
        return highPrice;
    }

    public float getLowPrice() {
        return lowPrice;
    }

    public double getMa10() {
        return ma10;
    }

    public double getMa20() {
        return ma20;
    }

    public double getMa5() {
        return ma5;
    }

    public float getOpenPrice() {
        return openPrice;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public double getTurnover() {
        return turnover;
    }

    public double getVolume() {
        return volume;
    }

    public float getYesterdayPrice() {
        return yesterdayPrice;
    }

    public void setClosePrice(float closePrice) {
        this.closePrice = closePrice;
    }

    public void setHighPrice(float highPrice) {
        this.highPrice = highPrice;
    }

    public void setLowPrice(float lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setMa10(double ma10) {
        this.ma10 = ma10;
    }

    public void setMa20(double ma20) {
        this.ma20 = ma20;
    }

    public void setMa5(double ma5) {
        this.ma5 = ma5;
    }

    public void setOpenPrice(float openPrice) {
        this.openPrice = openPrice;
    }

    /**
     * Every call adds Constants.sysTimeDelay, so only raw times may be passed in. With a delay of
     * 50, 1000 is stored as 1050. Because write() emits the stored value minus the delay, a round
     * trip through write() and read() keeps 1050.
     */
    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis + Constants.sysTimeDelay;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setYesterdayPrice(float yesterdayPrice) {
        this.yesterdayPrice = yesterdayPrice;
    }

    public static class KQuotationDeserializer extends TypeAdapter<KQuotationBean> {

        @Override
        public KQuotationBean read(JsonReader in) throws IOException {
            KQuotationBean bean;
            // Expects exactly eleven numeric elements in fixed order. Too few makes a next call
            // throw IllegalStateException, and too many makes endArray throw it.
            if(in.peek() == JsonToken.BEGIN_ARRAY){
                in.beginArray();
                bean = new KQuotationBean();
                //timeMillis, open, high, low, close, turnover, volume, ma5, ma10, ma20, yesterday close
                bean.setTimeMillis(in.nextLong());
                bean.setOpenPrice((float) in.nextDouble());
                bean.setHighPrice((float) in.nextDouble());
                bean.setLowPrice((float) in.nextDouble());
                bean.setClosePrice((float) in.nextDouble());
                bean.setTurnover(in.nextDouble());
                bean.setVolume(in.nextDouble());
                bean.setMa5(in.nextDouble());
                bean.setMa10(in.nextDouble());
                bean.setMa20(in.nextDouble());
                bean.setYesterdayPrice((float) in.nextDouble());
                in.endArray();
            }else{
                // skipValue consumes the whole non-array value so the reader stays in step with
                // the surrounding JSON; the result is a bean with every field at zero.
                in.skipValue();
                bean = new KQuotationBean();
            }
            return bean;
        }

        @Override
        public void write(JsonWriter out, KQuotationBean value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // The order here must match read element by element; reordering either side swaps
                // fields on the next parse.
                out.beginArray();
                out.value(value.getTimeMillis() - Constants.sysTimeDelay);
                out.value(value.getOpenPrice());
                out.value(value.getHighPrice());
                out.value(value.getLowPrice());
                out.value(value.getClosePrice());
                out.value(value.getTurnover());
                out.value(value.getVolume());
                out.value(value.getMa5());
                out.value(value.getMa10());
                out.value(value.getMa20());
                out.value(value.getYesterdayPrice());
                out.endArray();
            }
        }
    }
}
