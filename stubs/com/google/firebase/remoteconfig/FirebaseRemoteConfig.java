// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry
// this build reaches): there is no Remote Config server, so a fetch fails and every value is the
// in-app default that was set, or the type's zero value. As the SDK does, the defaults are kept in a
// file under the app's files dir, so a later start of the app reads them before it sets them again.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private final File defaultsFile;

    private FirebaseRemoteConfig(File filesDir) {
        defaultsFile = new File(filesDir, "frc_firebase_defaults.json");
        try (FileInputStream in = new FileInputStream(defaultsFile)) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                defaults.put(key, json.getString(key));
            }
        } catch (Exception e) {
            // No defaults were kept yet.
        }
    }

    /** One instance per app: a new app (process) reads the defaults its files dir keeps. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        File filesDir = android.app.AppGlobals.getInitialApplication().getFilesDir();
        if (instance == null || !instance.defaultsFile.getParentFile().equals(filesDir)) instance = new FirebaseRemoteConfig(filesDir);
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return keepDefaults();
    }

    private Task<Void> keepDefaults() {
        try (FileOutputStream out = new FileOutputStream(defaultsFile)) {
            out.write(new JSONObject(defaults).toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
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
        return keepDefaults();
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** The fetch fails, as the SDK's does when its backend cannot be reached. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseRemoteConfigException("no Remote Config server"));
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
