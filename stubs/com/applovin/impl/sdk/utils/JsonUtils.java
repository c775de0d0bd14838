// Stand-in for the AppLovin SDK (not served by any registry): only the members that
// app.support.AppUtils uses.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The array under the key, or the fallback when there is none. */
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray fallback) {
        JSONArray array = json.optJSONArray(key);
        return array != null ? array : fallback;
    }
}
