// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestBuilder): the privacy consents the app set.
package app.ads2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrivacyStore {
    public static class Flag {
        public final String key;
        public final Object value;

        public Flag(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public Object jsonValue() {
            return value;
        }
    }

    private final HashMap<String, Flag> flags = new HashMap<>();

    public void put(Flag flag) {
        flags.put(flag.key, flag);
    }

    public Object get(String key) {
        return flags.get(key);
    }

    public List<Flag> flags() {
        return new ArrayList<>(flags.values());
    }

    public List<String> standards() {
        return new ArrayList<>(flags.keySet());
    }

    /** "1" with GDPR consent given, "0" refused, "-1" unknown. */
    public String consentStatus() {
        Flag gdpr = flags.get("gdpr");
        return gdpr != null ? String.valueOf(gdpr.value) : "-1";
    }
}
