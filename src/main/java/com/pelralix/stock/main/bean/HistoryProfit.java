/*
 * Models one point of a profit history: a timestamp, a change, a leading stock's asset id and
 * name, and an index change. Gson reads it through the nested deserializer, which expects a
 * five-element JSON array rather than an object.
 */
package com.pelralix.stock.main.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

@JsonAdapter(HistoryProfit.HistoryProfitDeserializer.class)
public class HistoryProfit {

    private long timestamp;
    private double change;
    /**
     * Empty-string defaults mean an instance from the no-argument constructor, including the one
     * returned for non-array input, reports "" rather than null for both lead-stock fields.
     */
    private String leadStockAssetId = "";
    private String leadStockName = "";
    private double indexChange;

    public HistoryProfit() {
    }

    public double getChange() {
        return change;
    }

    public double getIndexChange() {
        return indexChange;
    }

    public String getLeadStockAssetId() {
        return leadStockAssetId;
    }

    public String getLeadStockName() {
        return leadStockName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setIndexChange(double indexChange) {
        this.indexChange = indexChange;
    }

    public void setLeadStockAssetId(String leadStockAssetId) {
        this.leadStockAssetId = leadStockAssetId;
    }

    public void setLeadStockName(String leadStockName) {
        this.leadStockName = leadStockName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    static class HistoryProfitDeserializer implements JsonDeserializer<HistoryProfit> {

        HistoryProfitDeserializer() {
        }

        @Override
        public HistoryProfit deserialize(JsonElement json, Type typeOfT,
                                         JsonDeserializationContext context) throws JsonParseException {
            // Elements are read by position: [1700, 2.5, "A1", "Name", -0.3] gives timestamp 1700,
            // change 2.5, asset id A1, name Name and indexChange -0.3. Fewer than five elements
            // makes JsonArray.get throw, a JSON null element makes the getAs call throw, and extra
            // elements are ignored.
            if (json.isJsonArray()) {
                JsonArray jsonArray = json.getAsJsonArray();
                HistoryProfit history = new HistoryProfit();
                history.setTimestamp(jsonArray.get(0).getAsLong());
                history.setChange(jsonArray.get(1).getAsDouble());
                history.setLeadStockAssetId(jsonArray.get(2).getAsString());
                history.setLeadStockName(jsonArray.get(3).getAsString());
                history.setIndexChange(jsonArray.get(4).getAsDouble());
                return history;
            } else {
                // Any non-array element, such as an object, yields a fresh instance with zero
                // numbers and empty strings; its content is not read.
                return new HistoryProfit();
            }
        }
    }
}
