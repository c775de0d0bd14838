// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (AdPrefetchHandler): the assets a prefetch answer names (name to URL).
package app.ads2;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class AdAsset {
    public String filename;

    private AdAsset() {
    }

    public File getFile(File directory) {
        return filename != null ? new File(directory, filename) : null;
    }

    public static HashMap parseAssets(Object assetConfig, JSONObject response) {
        HashMap assets = new HashMap();
        for (Iterator<String> keys = response.keys(); keys.hasNext(); ) {
            String key = keys.next();
            String url = response.optString(key, null);
            if (url != null && url.startsWith("http")) {
                assets.put(key, url);
            }
        }
        return assets;
    }
}
