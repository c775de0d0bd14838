// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging; the Play services
// libraries it needs are not served by any registry this build reaches): a Service that is handed
// each message through onMessageReceived.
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
