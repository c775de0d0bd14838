// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer, AdPrefetchHandler): the cached assets, summed up for the prefetch request.
package app.ads2;

import java.io.File;

import org.json.JSONArray;

public class StorageMonitor {
    public final AssetRepository repository;

    public StorageMonitor(AssetRepository repository) {
        this.repository = repository;
    }

    public JSONArray assetsSummary() {
        JSONArray names = new JSONArray();
        String[] files = ((File) repository.fileCache.directories.videosDir).list();
        for (int i = 0; files != null && i < files.length; i++) {
            names.put(files[i]);
        }
        return names;
    }
}
