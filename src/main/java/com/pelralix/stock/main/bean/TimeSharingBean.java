/*
 * Represents one point of an intraday chart (time, current price, average price, volume, open,
 * turnover) and is read from a JSON array by its Gson adapter. Ordering, equality and hashing all
 * use only the raw timeMillis, so a TreeSet or HashSet keeps one point per timestamp.
 * getTimeMillis returns the raw value shifted by eight hours, while compareTo, equals and
 * setTimeMillis work on the unshifted value.
 */
package com.pelralix.stock.main.bean;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * 分时成分bean
 */
@JsonAdapter(TimeSharingBean.TimeSharingDeserializer.class)
public class TimeSharingBean implements Comparable<TimeSharingBean> {

    /**
     * 时间
     */
    private long timeMillis = 0;

    /**
     * 现价
     */
    private float nowPrice;

    /**
     * 均价
     */
    private float averagePrice;

    /**
     * 成交量
     */
    private float volume;

    /**
     * 开盘价
     */
    private float open;

    /**
     * 成交额
     */
    private double total;

    public float getAveragePrice() {
        return averagePrice;
    }

    public float getNowPrice() {
        return nowPrice;
    }

    public float getOpen() {
        return open;
    }

    /**
     * Adds 28,800,000 ms, so passing the result back to setTimeMillis shifts the point a second
     * time.
     */
    public long getTimeMillis() {
        return timeMillis + 8 * 60 * 60 * 1000;
    }

    public double getTotal() {
        return total;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public int compareTo(@NonNull TimeSharingBean pTimeBean) {
        return Long.compare(timeMillis, pTimeBean.timeMillis);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        TimeSharingBean that = (TimeSharingBean) obj;

        return timeMillis == that.timeMillis;
    }

    @Override
    public int hashCode() {
        // Hashes only the time, matching equals.
        return Long.valueOf(timeMillis).hashCode();
    }

    public void setAveragePrice(float averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setNowPrice(float nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    /**
     * Takes a boxed Long, so a null argument throws NullPointerException on unboxing.
     */
    public void setTimeMillis(Long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public static class TimeSharingDeserializer implements JsonDeserializer<TimeSharingBean> {
        @Override
        public TimeSharingBean deserialize(@NonNull JsonElement pJsonElement, Type pType,
                                           JsonDeserializationContext pJsonDeserializationContext) throws JsonParseException {
            // A non-array element, such as an object, yields a bean whose fields are all zero
            // instead of an error.
            if (pJsonElement.isJsonArray()) {
                final JsonArray jsonArray = pJsonElement.getAsJsonArray();
                TimeSharingBean shareBean = new TimeSharingBean();
                // Indexes 0 to 4 are required; a shorter array throws IndexOutOfBoundsException.
                shareBean.setTimeMillis(jsonArray.get(0).getAsLong());
                shareBean.setNowPrice(jsonArray.get(1).getAsFloat());
                // The average falls back to the current price when the slot is JSON null, an empty
                // string or zero; the checks run left to right, so getAsString never runs on a
                // JSON null. Example: [t, 10.5, 0, ...] gives averagePrice 10.5.
                if (jsonArray.get(2).isJsonNull() || jsonArray.get(2).getAsString().isEmpty() || jsonArray.get(2).getAsFloat() == 0) {
                    shareBean.setAveragePrice(shareBean.getNowPrice());
                } else {
                    shareBean.setAveragePrice(jsonArray.get(2).getAsFloat());
                }
                shareBean.setVolume(jsonArray.get(3).getAsFloat());
                shareBean.setOpen(jsonArray.get(4).getAsFloat());
                // The turnover slot is optional; with only five elements, total stays 0.
                if (jsonArray.size() >= 6) {
                    shareBean.setTotal(jsonArray.get(5).getAsDouble());
                }
                return shareBean;
            }
            return new TimeSharingBean();
        }
    }
}
