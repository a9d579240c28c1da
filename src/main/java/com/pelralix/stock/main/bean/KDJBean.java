/*
 * Holds three indicator values as strings and, through its Gson JsonAdapter, builds them from a
 * JSON array rather than a JSON object.
 */
package com.pelralix.stock.main.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

@JsonAdapter(KDJBean.KDJDeserializer.class)
public class KDJBean {
    private String skillD;
    private String skillJ;
    private String skillK;

    public String getSkillD() {
        return skillD;
    }

    public String getSkillJ() {
        return skillJ;
    }

    public String getSkillK() {
        return skillK;
    }

    public void setSkillD(String skillD) {
        this.skillD = skillD;
    }

    public void setSkillJ(String skillJ) {
        this.skillJ = skillJ;
    }

    public void setSkillK(String skillK) {
        this.skillK = skillK;
    }

    static class KDJDeserializer implements JsonDeserializer<KDJBean> {

        @Override
        public KDJBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // Element 0 is skipped, and elements 1, 2 and 3 fill K, D and J in that order, so [t,
            // 80, 70, 100] gives K "80", D "70", J "100". An array with fewer than four elements
            // makes get throw IndexOutOfBoundsException.
            if (json.isJsonArray()) {
                JsonArray array = json.getAsJsonArray();
                KDJBean bean = new KDJBean();
                bean.setSkillK(array.get(1).getAsString());
                bean.setSkillD(array.get(2).getAsString());
                bean.setSkillJ(array.get(3).getAsString());
                return bean;
            } else {
                // Any non-array value, such as an object or a number, gives an empty bean whose
                // three fields stay null.
                return new KDJBean();
            }
        }
    }
}
