// Stand-in for a Chartboost SDK internal (not served by any registry): the SDK's cache folder (under the app's cache dir), read through directory.value.
package ads;

import android.content.Context;

import java.io.File;

public class FileCache {
    public static class Directory {
        public Object value;
    }

    public final Directory directory = new Directory();

    public FileCache(Context context) {
        File dir = new File(context.getCacheDir(), ".chartboost");
        if (dir.isDirectory() || dir.mkdirs()) {
            directory.value = dir;
        }
    }
}
