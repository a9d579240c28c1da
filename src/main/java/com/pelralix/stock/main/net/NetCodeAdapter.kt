/*
 * Gson adapter that reads the reply code, sent as text, into an Int, and writes it back the
 * reverse way.
 */
package com.pelralix.stock.main.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Maps the server's success code "000000" to 200 and back.
 */
class NetCodeAdapter : TypeAdapter<Int?>() {

    override fun read(reader: JsonReader): Int? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // nextString also accepts a JSON number, so a numeric code such as 404 is read as "404".
        val stringValue = reader.nextString()
        // "000000" gives 200 and "404" gives 404. An empty or non-numeric value such as "E1" gives
        // HttpCode.UNKNOWN_ERROR.
        return when {
            "000000" == stringValue -> {
                200
            }
            stringValue.isNullOrEmpty() -> {
                HttpCode.UNKNOWN_ERROR
            }
            else -> {
                try {
                    Integer.parseInt(stringValue)
                } catch (e: NumberFormatException) {
                    HttpCode.UNKNOWN_ERROR
                }
            }
        }
    }

    override fun write(writer: JsonWriter, value: Int?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val stringValue = if (200 == value) "000000" else value.toString()
        writer.value(stringValue)
    }
}
