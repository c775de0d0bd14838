// Stand-in for the evtatia auth SDK's SberId contract (not in the tree; not served by any registry):
// only the effect type app.dictionary.ui.DispatchRunnable names.
package ru.evtatia.sdk.auth.socialAccounts.sberId;

public class SberId {
    public static class Effect {
        public static class FinishWithData extends Effect {
        }
    }
}
