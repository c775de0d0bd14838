package ai.solver;

import app.auth.BaseRegistration;
import app.log.AuthManager;
import app.log.SessionListener;
import cache.CacheKey;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import lifecycle.StateListener;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * EventSerializer — writes an event as JSON; its session and lifecycle
 * callbacks do no work.
 */
public final class EventSerializer implements SessionListener, StateListener {

    public EventSerializer(BaseRegistration registration) {
        String name = BaseRegistration.NAME;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }

    /**
     * Serialises the event's name, data entries and time to a JSON string.
     */
    public static String json(CacheKey object) throws JSONException {
        JSONObject root = new JSONObject();

        // JSONObject.put removes the key for a null value, so a null name leaves "name" out.
        root.put("name", object.getKey());

        // Nested JSON object for the field bag; each entry is written as a string value.
        JSONObject extra = new JSONObject();
        // Keys and values must be Strings; any other type throws ClassCastException here.
        for (Map.Entry entry : object.getParams().entrySet()) {
            extra.put((String) entry.getKey(), (String) entry.getValue());
        }
        // "data" is always written, as an empty object when there are no fields.
        root.put("data", extra);

        root.put("time", object.getTimestamp());
        return root.toString(0);
    }

    @Override
    public void onConnected() {
        SessionListener tracker = AuthManager.listener;
    }

    @Override
    public boolean isOpen() { return true; }
    @Override
    public void onDisconnect() { System.out.println(); }
    @Override
    public void shutdown() {}

    public EventSerializer(Object object) {}

    public EventSerializer() {}
}
