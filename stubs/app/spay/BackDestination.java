// Stand-in for the SPay SDK bundled in the app (renamed by its obfuscation; not served by any registry):
// the router's "back" destination that app.ui2.DialogCancelListener2 sends when a dialog is cancelled.
package app.spay;

public final class BackDestination extends SdkDestination {
    public static final BackDestination INSTANCE = new BackDestination();
}
