/*
 * Reads a broker entry from a two-element JSON array instead of a JSON object. Gson uses
 * BrokerDeserializer through the JsonAdapter annotation whenever it parses this type, placing
 * element 0 in brokerIds and element 1 in brokerName.
 */
package com.pelralix.stock.quotation.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.pelralix.stock.main.bean.BaseBean;

import java.lang.reflect.Type;

@JsonAdapter(value = BrokerBean.BrokerDeserializer.class)
public class BrokerBean extends BaseBean{
    /**
     * Both fields default to an empty string, so a bean built from non-array JSON returns ""
     * rather than null.
     */
    private String brokerName = "";
    private String brokerIds = "";

    public String getBrokerIds() {
        return brokerIds;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerIds(String brokerIds) {
        this.brokerIds = brokerIds;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    static class BrokerDeserializer implements JsonDeserializer<BrokerBean> {

        @Override
        public BrokerBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json.isJsonArray()) {
                JsonArray jsonArray = json.getAsJsonArray();
                BrokerBean brokerBean = new BrokerBean();
                // An array with fewer than two elements throws when index 0 or 1 is read; for
                // example, ["7"] fails at get(1).
                brokerBean.setBrokerIds(jsonArray.get(0).getAsString());
                brokerBean.setBrokerName(jsonArray.get(1).getAsString());
                return brokerBean;
            }
            // Any non-array input, such as a JSON object, yields an empty bean instead of an
            // error.
            return new BrokerBean();
        }
    }
}
