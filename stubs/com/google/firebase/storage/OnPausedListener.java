// Stand-in for Firebase Storage (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) use.
package com.google.firebase.storage;

/** Told when a transfer pauses. */
public interface OnPausedListener {
    void onPaused(StorageTask.ProvideError snapshot);
}
