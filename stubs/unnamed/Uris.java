// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (MadProvider,
// VersionController): the content URIs of the provider's script-version tables.
package unnamed;

import android.net.Uri;

import com.mad.provider.MadProvider;

public enum Uris {
    ORMMA("ormma"),
    ORMMA_BRIDGE("ormma_bridge"),
    MRAID("mraid"),
    BUILDER("builder");

    public final Uri uri;

    Uris(String path) {
        this.uri = Uri.parse("content://" + MadProvider.AUTHORITY + "/" + path);
    }
}
