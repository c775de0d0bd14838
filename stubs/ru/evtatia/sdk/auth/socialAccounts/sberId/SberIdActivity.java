// Stand-in for the evtatia auth SDK's SberId sign-in screen (its class is not in the tree; not served by
// any registry): only the entry that app.dictionary.ui.DispatchRunnable calls when the screen's
// flow ends with data, and the intent the sign-in loading opens it with (answered by no activity here). The SDK's own handling is not rebuilt: the call changes nothing.
package ru.evtatia.sdk.auth.socialAccounts.sberId;

import android.content.Context;
import android.content.Intent;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters;

public class SberIdActivity {
    public static Intent createIntent(Context context, Config config, SberOauthCodeParameters params, String returnUrl, String dialogText) {
        return new Intent(context, SberIdActivity.class);
    }

    public static void q(SberIdActivity activity, SberId.Effect.FinishWithData effect) {
    }

    /** Posted by app.drm.SwitchTask (kind 12). */
    public static void p(SberIdActivity activity) {
    }
}
