// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry
// this build reaches): no server is reached, so every value is the in-app default that was set, or
// the type's zero value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    /** The defaults of an XML resource: <defaultsMap><entry><key/><value/></entry>...</defaultsMap>. */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        try (android.content.res.XmlResourceParser xml = android.app.AppGlobals.getInitialApplication().getResources().getXml(resourceId)) {
            String tag = null, key = null;
            for (int e = xml.getEventType(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == org.xmlpull.v1.XmlPullParser.START_TAG) tag = xml.getName();
                else if (e == org.xmlpull.v1.XmlPullParser.END_TAG) tag = null;
                else if (e == org.xmlpull.v1.XmlPullParser.TEXT && "key".equals(tag)) key = xml.getText().trim();
                else if (e == org.xmlpull.v1.XmlPullParser.TEXT && "value".equals(tag) && key != null) defaults.put(key, xml.getText().trim());
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Nothing new is fetched, so nothing is activated: the result is false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public synchronized String getString(String key) {
        String v = defaults.get(key);
        return v == null ? "" : v;
    }

    public boolean getBoolean(String key) {
        String v = getString(key).trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> e : defaults.entrySet()) all.put(e.getKey(), new FirebaseRemoteConfigValue(e.getValue()));
        return all;
    }

    /** No updates ever arrive; the registration only lets the caller stop listening. */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        return () -> { };
    }

    /** The fetched values once both the fetch and the activation task are done (w_2 case 2). */
    public static Task e(Task fetched, Task activated) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) return Tasks.forResult(Boolean.FALSE);
        return Tasks.forResult(activated.isSuccessful() && activated.getResult() != null);
    }

    /** Activates after a fetch: nothing new was fetched by the stand-in, so nothing changes. */
    public static Task d(com.google.firebase.remoteconfig.internal.ConfigContainer container) {
        return Tasks.forResult(container != null);
    }

    public static Task f(com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }

    public static Task g(com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }
}
