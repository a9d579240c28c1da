/*
 * Gson builds this class through the @JsonAdapter deserializer below, which maps a JSON array by
 * position onto three string fields.
 */
package com.pelralix.stock.main.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

@JsonAdapter(RSIBean.RSIDeserializer.class)
public class RSIBean {
    private String skillI;
    private String skillR;
    private String skillS;

    public String getSkillI() {
        return skillI;
    }

    public String getSkillR() {
        return skillR;
    }

    public String getSkillS() {
        return skillS;
    }

    public void setSkillI(String skillI) {
        this.skillI = skillI;
    }

    public void setSkillR(String skillR) {
        this.skillR = skillR;
    }

    public void setSkillS(String skillS) {
        this.skillS = skillS;
    }

    static class RSIDeserializer implements JsonDeserializer<RSIBean> {
        @Override
        public RSIBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Index 0 is skipped; index 1 goes to skillR, 2 to skillS and 3 to skillI. Example:
            // [0, 30.5, 12, 7] gives skillR "30.5", skillS "12" and skillI "7". An array with
            // fewer than four elements throws when get reaches a missing index.
            if (json.isJsonArray()) {
                JsonArray jsonArray = json.getAsJsonArray();
                RSIBean intersectionSkillBean = new RSIBean();
                intersectionSkillBean.setSkillR(jsonArray.get(1).getAsString());
                intersectionSkillBean.setSkillS(jsonArray.get(2).getAsString());
                intersectionSkillBean.setSkillI(jsonArray.get(3).getAsString());
                return intersectionSkillBean;
            } else {
                // Any input that is not an array, such as an object, yields an RSIBean whose three
                // fields are all null.
                return new RSIBean();
            }
        }
    }
}
