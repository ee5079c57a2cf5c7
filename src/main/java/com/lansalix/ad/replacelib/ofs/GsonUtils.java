/*
 * Builds one Gson instance once and reuses it for every call, turning an object's fields into a
 * JSON string.
 */
package com.lansalix.ad.replacelib.ofs;

import com.google.gson.Gson;

/**
 * JSON bodies of the ad server's requests.
 */
public final class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
