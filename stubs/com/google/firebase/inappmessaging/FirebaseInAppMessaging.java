// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// app.callbacks.MultiTypeHandler (a merged callback of the game) uses.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

/** In-app messaging; the stand-in has no display, so a triggered message is only kept. */
public class FirebaseInAppMessaging {
    public TriggeredInAppMessage lastTriggered;

    public static void a(FirebaseInAppMessaging messaging, TriggeredInAppMessage message) {
        messaging.lastTriggered = message;
    }

    /** The installation id messages are fetched for; with no server here it is only logged. */
    public static void b(String installationId) {
        android.util.Log.d("FIAM", "Starting InAppMessaging runtime with Installation ID " + installationId);
    }
}
