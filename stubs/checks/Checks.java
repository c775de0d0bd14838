// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): the set-up of the SDK's components for a context; nothing needs setting up here.
package checks;

import android.content.Context;

public final class Checks {
    private Checks() {
    }

    public static void verify(Context context) {
    }
}
