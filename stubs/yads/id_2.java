// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the member app.cyviza.listeners.DialogDismissListener uses.
package yads;

import android.content.DialogInterface;

public final class id_2 {
    private id_2() {
    }

    /** The SDK's own dialog was closed: without the SDK there is no ad state to release. */
    public static void a(DialogInterface dialog) {
    }
}
