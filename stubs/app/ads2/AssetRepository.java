// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): the asset cache folders (under the app's cache dir) and the config they are pruned by.
package app.ads2;

import android.content.Context;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public class AssetRepository {
    public static class Directories {
        public Object baseDir;
        public Object videosDir;
    }

    public static class Files {
        public final Directories directories = new Directories();
        private final File root;

        public Files(Context context) {
            root = new File(context.getCacheDir(), ".chartboost");
            refreshDirectories();
        }

        public void refreshDirectories() {
            File videos = new File(root, "videos");
            videos.mkdirs();
            directories.baseDir = root;
            directories.videosDir = videos;
        }
    }

    /** 1 once the cache folder is usable. */
    public int storageState;
    public final Files fileCache;
    public final AtomicReference settingsRef;

    public AssetRepository(Context context, AtomicReference settingsRef) {
        this.fileCache = new Files(context);
        this.settingsRef = settingsRef;
        this.storageState = ((File) fileCache.directories.baseDir).isDirectory() ? 1 : 0;
    }
}
