// Stand-in for the obfuscated name the app uses for Gson (final, so wrapped): h is toJson,
// c(Class, json) and d(json, Type) are fromJson; all handed on to a real Gson.
package com.google.gson;

import java.lang.reflect.Type;

public final class j {

    private final Gson gson = new Gson();

    public String h(Object src) {
        return gson.toJson(src);
    }

    public <T> T c(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }

    public Object d(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
