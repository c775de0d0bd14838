// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestBuilder): the device identifiers a request carries.
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class IdState {
    public final Context context;
    public final SharedPreferences prefs;
    public final AtomicReference<Object> snapshotRef = new AtomicReference<>();
    public String identifiers;

    public IdState(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /** The SDK's own uuid, made once and kept in the preferences. */
    public void loadIdentifiers() {
        String uuid = prefs.getString("cbUUID", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("cbUUID", uuid).apply();
        }
        identifiers = uuid;
    }

    public Object buildSnapshot(Context context) {
        JSONObject fields = new JSONObject();
        try {
            fields.put("uuid", identifiers);
        } catch (Exception e) {
            e.toString();
        }
        snapshotRef.set(fields);
        return fields;
    }
}
