/*
 * Holds one MACD reading as three strings. A Gson adapter bound by the class annotation fills them
 * from a JSON array and skips element 0. Gson calls the nested deserializer whenever it maps JSON
 * to this type, so the setters are the only path the values take in.
 */
package com.pelralix.stock.main.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * MACD 数据，由数组反序列化：下标 1 为 dif，2 为 dea，3 为 macd
 */
@JsonAdapter(MACDBean.MACDDeserializer.class)
public class MACDBean{

    private String dea;
    private String dif;
    private String macd;

    public String getDea(){
        return dea;
    }

    public String getDif(){
        return dif;
    }

    public String getMacd(){
        return macd;
    }

    public void setDea(String dea){
        this.dea = dea;
    }

    public void setDif(String dif){
        this.dif = dif;
    }

    public void setMacd(String macd){
        this.macd = macd;
    }

    /**
     * 反序列化器
     */
    static class MACDDeserializer implements JsonDeserializer<MACDBean> {
        @Override
        public MACDBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Anything other than an array, such as an object or a primitive, yields an empty bean
            // whose three fields stay null instead of raising an error.
            if(json.isJsonArray()){
                JsonArray array = json.getAsJsonArray();
                MACDBean bean = new MACDBean();
                // Needs at least four elements; a shorter array makes get throw before any bean is
                // returned.
                bean.setDif(array.get(1).getAsString());
                bean.setDea(array.get(2).getAsString());
                bean.setMacd(array.get(3).getAsString());
                return bean;
            } else{
                return new MACDBean();
            }
        }
    }
}
