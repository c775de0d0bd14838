// Stand-in for the Vungle ads SDK's platform callback (not served by any registry): keeps the app
// set id that Play services answered (SuccessDispatcher 3).
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class a_2 {
    public String appSetId;

    public static void a(a_2 platform, AppSetIdInfo info) {
        if (info != null) {
            platform.appSetId = info.getId();
        }
    }
}
