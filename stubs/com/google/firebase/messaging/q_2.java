// Stand-in for Firebase Messaging internals (not served by any registry): only the members that
// app.util.ActionHandler uses.
package com.google.firebase.messaging;

/** The cleanup of the messaging cache; the stand-in keeps no cache, so there is nothing to remove. */
public class q_2 implements cleanup.CleanupTask {
    public void a() {
    }
}
