// Stand-in for the evtatia auth SDK's SberId sign-in screen (its class is not in the tree; not served by
// any registry): only the entry that app.dictionary.ui.DispatchRunnable calls when the screen's
// flow ends with data. The SDK's own handling is not rebuilt: the call changes nothing.
package ru.evtatia.sdk.auth.socialAccounts.sberId;

public class SberIdActivity {
    public static void q(SberIdActivity activity, SberId.Effect.FinishWithData effect) {
    }
}
