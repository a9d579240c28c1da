/*
 * Thin wrappers around Gson that turn JSON text or JsonElement trees into lists, maps and objects,
 * and back again. Most calls build a fresh default Gson. List calls describe the element type to
 * Gson by passing a ParameterizedTypeImpl built from a raw container class and an element class.
 * Failures are printed and replaced with empty values or null. The exception types caught differ
 * between methods, so some parse errors still reach the caller.
 */
package com.pelralix.core.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonUtils {
    public static <T> List<T> json2List(String jsonStr, Class<T> clazz) {
        return json2List(jsonStr, List.class, clazz);
    }

    /**
     * Example: rawClass List.class with clazz IMUserInfo.class builds List<IMUserInfo>, so Gson
     * creates typed elements instead of maps. Null or empty text, or any exception, gives an empty
     * list.
     */
    public static <T> List<T> json2List(String jsonStr, Class rawClass, Class<T> clazz) {
        if (TextUtils.isEmpty(jsonStr)) {
            return new ArrayList<T>();
        }
        try {
            Gson gson = new Gson();
            Type type = new ParameterizedTypeImpl(rawClass, new Class[]{clazz});

            return gson.fromJson(jsonStr, type);
        }catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<T>();
        }
    }

    public static <K, V> LinkedHashMap<K, V> json2Map(String jsonStr) {
        try {
            Gson g = new Gson();

            // Without type arguments, Gson's defaults apply to values: nested objects become maps
            // and numbers become Double. Only JsonIOException is caught, so the
            // JsonSyntaxException from malformed text reaches the caller.
            return g.fromJson(jsonStr, LinkedHashMap.class);
        } catch (JsonIOException e) {
            e.printStackTrace();
            return new LinkedHashMap<K, V>();
        }
    }

    public static Map<String, JsonElement> json2Map2(String jsonStr) {
        Gson gson = new Gson();
        try {
            // The anonymous TypeToken subclass keeps the generic type, so each value stays an
            // unparsed JsonElement tree.
            Type type = new TypeToken<Map<String, JsonElement>>(){}.getType();
            Map<String,JsonElement> ps = gson.fromJson(jsonStr,type);
            return ps;
        } catch (JsonIOException e) {
            e.printStackTrace();
            return new HashMap<String, JsonElement>();
        }
    }

    public static <T> T json2Object(String jsonStr, Class<T> clazz) {
        try {
            Gson g = new Gson();
            return g.fromJson(jsonStr, clazz);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null object gives "". The output is indented. NaN and Infinity are written as-is instead
     * of making Gson throw.
     */
    public static String object2Json(Object object) {

        if (object == null) {
            return "";
        }

        try {
            GsonBuilder builder = new GsonBuilder();
            // 格式化输出
            builder.setPrettyPrinting();

            // 序列化特殊浮点数
            builder.serializeSpecialFloatingPointValues();

            Gson g = builder.create();

            return g.toJson(object);
        } catch (JsonIOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static <T> List<T> json2List(JsonElement jsonEl, Class<T> clazz) {
        return json2List(jsonEl, List.class, clazz);
    }

    public static <T> List<T> json2List(JsonElement jsonEl, Class rawClass, Class<T> clazz) {
        // Only a Java null gives an empty list; JsonNull.INSTANCE goes through to Gson.
        if (jsonEl == null) {
            return new ArrayList<T>();
        }
        try {
            Gson gson = new Gson();
            Type type = new ParameterizedTypeImpl(rawClass, new Class[]{clazz});

            return gson.fromJson(jsonEl, type);
        }catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<T>();
        }
    }
    /**
     * Uses a default Gson, so the tree lacks object2Json's special-float setting.
     */
    public static JsonElement object2JsonElement(Object object){
        if(object == null){
            return JsonNull.INSTANCE;
        }
        try{
            Gson g = new Gson();
            return g.toJsonTree(object);
        } catch (JsonIOException e) {
            e.printStackTrace();
            return JsonNull.INSTANCE;
        }
    }
    public static <T> T json2Object(JsonElement json, Class<T> clazz) {
        try {
            Gson g = new Gson();
            return g.fromJson(json, clazz);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empty text gives null. The cast is unchecked, so a wrong T fails only where the caller uses
     * the result.
     */
    public static <T> T json2Object(String jsonStr, Type type) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            Gson g = new Gson();
            return (T) g.fromJson(jsonStr, type);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Minimal ParameterizedType that Gson reads through getRawType and getActualTypeArguments. A
     * null argument array becomes an empty one. The owner is null, which fits top-level types such
     * as List.
     */
    private static class ParameterizedTypeImpl implements ParameterizedType {
        private final Class raw;
        private final Type[] args;

        public ParameterizedTypeImpl(Class raw, Type[] args) {
            this.raw = raw;
            this.args = args != null ? args : new Type[0];
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return raw;
        }
    }
}
