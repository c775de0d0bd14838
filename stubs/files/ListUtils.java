// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): the files under a folder.
package files;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static List<File> listFilesRecursively(File dir) {
        List<File> out = new ArrayList<>();
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                out.addAll(listFilesRecursively(files[i]));
            } else {
                out.add(files[i]);
            }
        }
        return out;
    }
}
