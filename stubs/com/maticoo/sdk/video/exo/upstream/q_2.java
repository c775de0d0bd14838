// Stand-in for the Maticoo SDK (not served by any registry): a data spec of its player, the position of
// the data to load; only what app.ui2.ResultHandler's cache-key role reads.
package com.maticoo.sdk.video.exo.upstream;

import android.net.Uri;

public class q_2 {
    public final Uri uri;
    public final String key;

    public q_2(Uri uri, String key) {
        this.uri = uri;
        this.key = key;
    }
}
