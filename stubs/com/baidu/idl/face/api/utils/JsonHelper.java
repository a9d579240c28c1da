// Stand-in for Baidu face-liveness SDK (not served by Maven Central): turns request parameters into JSON text.
package com.baidu.idl.face.api.utils;

import org.json.JSONObject;

import java.util.Map;

/** JSON helper for request bodies. */
public final class JsonHelper {
    private JsonHelper() {
    }

    /** The map as a JSON object string; nested maps and collections become nested JSON. */
    public static String toJSON(Map<String, Object> params) {
        if (params == null) {
            return "{}";
        }
        return new JSONObject(params).toString();
    }
}
