package com.pelralix.stock.main.net.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a JSON null, an empty string or text that is not a number as 0, so a field declared
 * with the primitive type never receives null. A number sent as a string ("1.5") is accepted.
 */
public class IntNullAdapter extends TypeAdapter<Integer> {

    @Override
    public Integer read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        // nextString also accepts a JSON number, so 1.5 and "1.5" arrive here as text.
        String value = in.nextString().trim();
        try {
            return value.isEmpty() ? 0 : Double.valueOf(value).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
