// Stand-in for FirebaseUI Auth as bundled (obfuscated members; not served by any registry): the
// static app.cyviza.listeners.ActivityCallbacks reads.
package com.firebase.ui.auth.ui;

public abstract class AppCompatBase extends HelperActivityBase {
    public static int k;
}
