/*
 * Converts between JSON text, Gson trees, Java objects, lists, maps and Bundles. Three shared Gson
 * instances differ in output format and in how untyped numbers come back: prettyGson serves
 * object2Json and the map parsers named json2Map2, longOrDoubleGson serves json2Map, and plainGson
 * does the typed parsing. Parsers print the exception they catch and return null or an empty
 * collection, but each catches a different exception type, so what propagates varies by method.
 */
package com.pelralix.stock.common.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.common.bean.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Writes indented JSON, allows NaN and Infinity instead of throwing, and leaves characters
     * such as < and = unescaped.
     */
    static Gson prettyGson = new GsonBuilder()
            .setPrettyPrinting()
            .serializeSpecialFloatingPointValues()
            .disableHtmlEscaping()
            .create();
    /**
     * Numbers parsed into Object slots become Long when integral and Double otherwise, e.g. 5
     * gives 5L and 5.5 gives 5.5.
     */
    static Gson longOrDoubleGson = new GsonBuilder().setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static Gson plainGson = new Gson();

    public static Map<String, Object> bundle2Map(@Nullable Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        if (bundle == null) {
            return map;
        }
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    /**
     * Maps a type to a non-null fallback: an empty string, a bare Object, true for booleans, and
     * zero for double, float and int. Any other type gets whatever Gson builds from an empty JSON
     * object.
     */
    public static <T> T getDefaultObjForNull(Type cls) {
        if (cls == String.class) {
            return (T) "";
        } else if (cls == Object.class) {
            return (T) new Object();
        } else if (cls == Boolean.class || cls == boolean.class) {
            return (T) Boolean.valueOf(true);
        } else if (cls == double.class || cls == Double.class) {
            return (T) Double.valueOf("0.0");
        } else if (cls == Float.class || cls == float.class) {
            return (T) Float.valueOf("0.0");
        } else if (cls == int.class || cls == Integer.class) {
            return (T) Integer.valueOf("0");
        } else {
            Gson gson = new Gson();
            return gson.fromJson("{}", cls);
        }
    }

    /**
     * 将JSON字符串转换成一个泛型的List集合
     */
    public static <T> List<T> json2List(String json, Class<T> cls) {
        return json2List(json, List.class, cls);
    }

    /**
     * Parses a JSON array of cls into list (after clearing it) and returns that same list.
     */
    public static <T> List<T> setModelData(String json, List<T> list, Class<T> cls) {
        // A parse failure leaves the list empty, since json2List returns an empty list instead of
        // throwing.
        list.clear();
        list.addAll(json2List(json, cls));
        return list;
    }

    /**
     * Only JsonIOException is caught, so malformed text throws JsonSyntaxException. Null or empty
     * text returns null, as Gson does.
     */
    public static <K, V> LinkedHashMap<K, V> json2Map(String json) {
        try {
            return getGson().fromJson(json, LinkedHashMap.class);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        return new LinkedHashMap<>();
    }

    public static Map<String, JsonElement> json2Map2(String json) {
        Map<String, JsonElement> map = new HashMap<String, JsonElement>();
        try {
            // Each value stays an unconverted JsonElement tree. As in json2Map, null or empty text
            // gives null and syntax errors propagate.
            Type type = new TypeToken<Map<String, JsonElement>>() {
            }.getType();
            map = prettyGson.fromJson(json, type);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * 将JSON字符串转换成指定类型的对象
     */
    public static <T> T json2Object(String json, Class<T> cls) {
        try {
            return plainGson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null object gives an empty string, not the text null.
     */
    public static String object2Json(Object object) {
        if (object == null) {
            return "";
        }
        String jsonParams = "";
        try {
            jsonParams = prettyGson.toJson(object);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    public static JsonElement object2JsonElement(Object object) {
        if (object == null) {
            return JsonNull.INSTANCE;
        }
        JsonElement jsonElement = JsonNull.INSTANCE;
        try {
            jsonElement = plainGson.toJsonTree(object);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        return jsonElement;
    }

    public static Gson getGson() {
        return longOrDoubleGson;
    }

    /**
     * Values are stored as strings without URL decoding. A pair is skipped unless split gives
     * exactly two parts, e.g. "a", "a=b=c", or "a=", since split drops the trailing empty part.
     * Example: "a=1&userId=12.0" gives {"a":"1","userId":"12"}.
     */
    public static String stringToJson(String query) {
        String[] keyValuePairs = query.split("&");
        JSONObject jsonObject = new JSONObject();

        for (String keyValuePair : keyValuePairs) {
            String[] keyValue = keyValuePair.split("=");
            if (keyValue.length == 2) {
                try {
                    if (keyValue[0].equals("userId")) {
                        // The value is truncated to int, so "12.9" becomes "12". A non-numeric
                        // userId throws NumberFormatException, which the JSONException handler
                        // does not catch.
                        double d = Double.parseDouble(keyValue[1]);
                        jsonObject.put(keyValue[0], String.valueOf((int) d));
                    } else {
                        jsonObject.put(keyValue[0], keyValue[1]);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return jsonObject.toString();
    }


    /**
     * 将JSON字符串转换成一个泛型的List集合
     */
    public static <T> List<T> json2List(JsonElement json, Class<T> cls) {
        return json2List(json, List.class, cls);
    }

    /**
     * 将JSON字符串转换成一个泛型的List集合
     *
     * @param json 需要转换的json
     * @param type List.class
     * @param cls  集合元素的类型
     */
    public static <T> List<T> json2List(String json, Class type, Class<T> cls) {
        // Null or empty text, a JSON null literal and any parse exception all give a new empty
        // list.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            // The raw type and element class form the target Type passed to Gson, so elements are
            // read as cls.
            ParameterizedTypeImpl listType = new ParameterizedTypeImpl(type, new Class[]{cls});
            List<T> result = plainGson.fromJson(json, listType);
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static <T> T json2Object(JsonElement json, Class<T> cls) {
        try {
            return plainGson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Map<String, Object> json2Map2(JsonElement json) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Untyped values use Gson's default number handling, so every number becomes Double,
            // e.g. 1 becomes 1.0.
            Type type = new TypeToken<Map<String, Object>>() {
            }.getType();
            map = prettyGson.fromJson(json, type);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        return map;
    }

    public static <T> T json2Object(String v, Type cls) {
        try {
            // Empty text gives null, and every exception is printed and turned into null.
            if (TextUtils.isEmpty(v)) return null;
            return (T) plainGson.fromJson(v, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将JSON字符串转换成一个泛型的List集合
     */
    public static <T> List<T> json2List(JsonElement json, Class type, Class<T> cls) {
        // Null and JsonNull give an empty list, and so does any parse exception.
        if (json == null || json.isJsonNull()) {
            return new ArrayList<>();
        }
        try {
            ParameterizedTypeImpl listType = new ParameterizedTypeImpl(type, new Class[]{cls});
            return plainGson.fromJson(json, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
