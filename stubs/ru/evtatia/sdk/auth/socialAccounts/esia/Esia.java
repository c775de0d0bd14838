// Stand-in for the evtatia auth SDK's Esia contract (not in the tree; not served by any registry):
// only the effect type app.dictionary.ui.DispatchRunnable names.
package ru.evtatia.sdk.auth.socialAccounts.esia;

public class Esia {
    public static class Effect {
        public static class FinishWithData extends Effect {
        }
    }
}
