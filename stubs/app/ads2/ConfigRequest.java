// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers: one request to the ad server, its body and the callback its answer goes to.
package app.ads2;

import org.json.JSONObject;

public class ConfigRequest {
    public final String uri;
    public final Object body;
    public final ConfigCallback callback;
    public final JSONObject bodyArguments = new JSONObject();
    public boolean highPriority;

    public ConfigRequest(String uri, Object body, ConfigCallback callback) {
        this.uri = uri;
        this.body = body;
        this.callback = callback;
    }

    public void appendBodyArgument(String name, Object value) {
        try {
            bodyArguments.put(name, value);
        } catch (Exception e) {
            e.toString();
        }
    }
}
