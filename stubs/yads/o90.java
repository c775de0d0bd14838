// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that ai.solver.WarningClickListener uses.
package yads;

import android.content.DialogInterface;

/** The SDK's dialog button actions. */
public final class o90 {
    private o90() {
    }

    /** Closes the dialog. */
    public static void a(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Cancels the dialog. */
    public static void b(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
