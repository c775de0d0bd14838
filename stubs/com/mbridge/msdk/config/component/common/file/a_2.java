// Stand-in for an internal class of the Mintegral (mbridge) SDK (not served by any registry): the
// static task that app.ui2.ServerActionTask runs with a string in one of its cases. The SDK is not
// bundled, so it does nothing.
package com.mbridge.msdk.config.component.common.file;

public final class a_2 {
    private a_2() {
    }

    public static void l(String value) {
    }
}
