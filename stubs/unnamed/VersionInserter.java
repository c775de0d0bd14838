// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (VersionController): it
// would download a newer script and store it; no update server is reached, so nothing is stored.
package unnamed;

import android.content.Context;
import android.net.Uri;

public class VersionInserter {
    private final Context context;
    private final Uri uri;

    public VersionInserter(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public void execute(String url, String version) {
    }
}
