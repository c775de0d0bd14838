// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): the size of a folder.
package app.ads2;

import java.io.File;

public final class FileSizes {
    private FileSizes() {
    }

    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
