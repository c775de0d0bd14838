// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging; a host service, stood
// in by decision, and its caller w_2 names a member, d, that the served library doesn't have): with
// no Play services to register with, a token request fails as the real one does then.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public volatile String refreshedToken;

    /** A new token from the instance-id service (w_2's listener). */
    public static void d(FirebaseMessaging messaging, String token) {
        messaging.refreshedToken = token;
    }
}
