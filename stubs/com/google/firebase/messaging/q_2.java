// Stand-in for Firebase Messaging internals (the served firebase-messaging runs only over the real
// FirebaseApp, a stand-in here): only the members that
// app.util.ActionHandler uses.
package com.google.firebase.messaging;

/** The cleanup of the messaging cache; the stand-in keeps no cache, so there is nothing to remove. */
public class q_2 implements cleanup.CleanupTask {
    public void a() {
    }
}
