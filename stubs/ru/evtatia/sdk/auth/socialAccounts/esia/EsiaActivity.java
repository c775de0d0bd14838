// Stand-in for the evtatia auth SDK's Esia sign-in screen (its class is not in the tree; not served by
// any registry): only the entry that app.dictionary.ui.DispatchRunnable calls when the screen's
// flow ends with data, and the intent the sign-in loading opens it with (answered by no activity here). The SDK's own handling is not rebuilt: the call changes nothing.
package ru.evtatia.sdk.auth.socialAccounts.esia;

import android.content.Context;
import android.content.Intent;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters;

public class EsiaActivity {
    public static Intent createIntent(Context context, Config config, EsiaOauthCodeParameters params) {
        return new Intent(context, EsiaActivity.class);
    }

    public static void o(EsiaActivity activity, Esia.Effect.FinishWithData effect) {
    }

    /** Posted by app.drm.SwitchTask (kind 11). */
    public static void p(EsiaActivity activity) {
    }
}
