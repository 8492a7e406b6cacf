/*
 * Builds a Gson with default settings through GsonBuilder for JSON conversion.
 */
package com.evdevo.fastfind.util.commom;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtil {

    public static Gson createGson() {
        return new GsonBuilder().create();
    }
}
