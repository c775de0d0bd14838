// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging; a host service, stood
// in by decision, and its caller w_2 names a member, d, that the real library keeps private): this
// device's token is made once per process; no server is registered with.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public volatile String refreshedToken;

    /** A new token from the instance-id service (w_2's listener). */
    public static void d(FirebaseMessaging messaging, String token) {
        messaging.refreshedToken = token;
    }
}
