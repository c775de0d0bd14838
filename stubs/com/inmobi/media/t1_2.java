// Stand-in for an internal class of the InMobi SDK (not served by any registry): the static task that
// app.ui2.ServerActionTask runs with a string in one of its cases. The SDK is not bundled, so it does
// nothing.
package com.inmobi.media;

public final class t1_2 {
    private t1_2() {
    }

    public static void b(String value) {
    }
}
