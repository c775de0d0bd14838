// Stand-in for the InMobi SDK (not served by any registry): only what app.dictionary.ui.DispatchTask (a merged
// runnable of the game) names. The SDK's own step is not rebuilt: it changes nothing.
package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

public class Se {
    public static void b(h owner, AdConfig config, Te request, z5_2 listener) {
    }
}
