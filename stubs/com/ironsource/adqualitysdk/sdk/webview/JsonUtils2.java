// Stand-in for an ironSource Ad Quality SDK internal (not served by any registry), written from its caller
// (WebViewTracker): the JSON array reader.
package com.ironsource.adqualitysdk.sdk.webview;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils2 {
    public static List<String> toStringList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
