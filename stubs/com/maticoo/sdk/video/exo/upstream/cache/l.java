// Stand-in for the Maticoo SDK (not served by any registry): the cache-key factory of its player's
// cache; the default key is the spec's own key, else its uri (app.ui2.ResultHandler's role).
package com.maticoo.sdk.video.exo.upstream.cache;

import com.maticoo.sdk.video.exo.upstream.q_2;

public interface l {
    String b(q_2 spec);

    static String a(q_2 spec) {
        return spec.key != null ? spec.key : spec.uri.toString();
    }
}
