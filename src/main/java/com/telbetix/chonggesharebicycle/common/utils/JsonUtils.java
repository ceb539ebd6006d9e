/*
 * Turns loosely typed Gson output into a model object. It writes the input back to JSON text and
 * parses that text as the requested class, all through one shared Gson instance.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import com.google.gson.Gson;

/**
 * Turns a result that Gson read without a type (maps and lists) into a model class, by writing it
 * back to JSON and reading it as that class.
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T convert(Object object, Class<T> cls) {
        // A null input serialises to the JSON literal null, which parses back to null.
        return gson.fromJson(gson.toJson(object), cls);
    }

    public static <T> T fromJson(Object object, Class<T> cls) {
        return convert(object, cls);
    }

    public static <T> T fromObject(Object object, Class<T> cls) {
        return convert(object, cls);
    }

    public static <T> T parse(Object object, Class<T> cls) {
        return convert(object, cls);
    }
}
