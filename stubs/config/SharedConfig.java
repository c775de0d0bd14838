// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): the tracking levels of the config.
package config;

import org.json.JSONObject;

public class SharedConfig {
    public final JSONObject levels;

    public SharedConfig(JSONObject levels) {
        this.levels = levels;
    }
}
