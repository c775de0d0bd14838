// Stand-in for the Firebase Realtime Database (not served by any registry): only the members that
// ui.CallbackHub uses.
package com.google.firebase.database.core;

/** A write the user made, kept until the server confirms it; a visible one shows in local reads. */
public final class UserWriteRecord {
    private final boolean visible;

    public UserWriteRecord(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
