/*
 * Holds three string values read from a JSON array by the nested deserializer, which Gson picks up
 * through the JsonAdapter annotation instead of mapping by field name.
 */
package com.pelralix.stock.main.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

@JsonAdapter(BOLLBean.BOLLDeserializer.class)
public class BOLLBean {

    private String skillUp;
    private String skillMiddle;
    private String skillDown;

    public String getSkillDown() {
        return skillDown;
    }

    public String getSkillMiddle() {
        return skillMiddle;
    }

    public String getSkillUp() {
        return skillUp;
    }

    public void setSkillDown(String skillDown) {
        this.skillDown = skillDown;
    }

    public void setSkillMiddle(String skillMiddle) {
        this.skillMiddle = skillMiddle;
    }

    public void setSkillUp(String skillUp) {
        this.skillUp = skillUp;
    }

    /**
     * Converts a positional JSON array into a bean; any other JSON shape yields a bean whose three
     * fields are all null.
     */
    static class BOLLDeserializer implements JsonDeserializer<BOLLBean> {
        @Override
        public BOLLBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Arrays are read by index and need at least four elements; element 0 is not read.
            if (json.isJsonArray()) {
                JsonArray arr = json.getAsJsonArray();
                BOLLBean bean = new BOLLBean();
                // Index 1 feeds skillUp, index 2 skillMiddle and index 3 skillDown, so an input of
                // [a, b, c, d] gives up=b, middle=c, down=d.
                bean.setSkillUp(arr.get(1).getAsString());
                bean.setSkillMiddle(arr.get(2).getAsString());
                bean.setSkillDown(arr.get(3).getAsString());
                return bean;
            }
            return new BOLLBean();
        }
    }


}
