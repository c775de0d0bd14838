// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging; served, but it runs
// only over the real FirebaseApp, a stand-in here): a Service that is handed each message through
// onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
