// Stand-in for a Chartboost SDK internal (not served by any registry): the privacy consents the app set, by standard name.
package ads;

import java.util.concurrent.ConcurrentHashMap;

import privacy.PrivacyEntry;

public class PrivacyParams {
    public final ConcurrentHashMap<String, PrivacyEntry> entries = new ConcurrentHashMap<>();

    public void put(PrivacyEntry entry) {
        entries.put(entry.standard, entry);
    }

    public PrivacyEntry find(String standard) {
        return entries.get(standard);
    }
}
