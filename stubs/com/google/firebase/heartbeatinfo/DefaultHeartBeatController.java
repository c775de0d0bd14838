// Stand-in for Firebase common's DefaultHeartBeatController (Firebase is a host service, stood in by
// decision; its caller names members the real library keeps private), written from its caller
// app.heartbeat.HeartBeatCallable: a(controller) reads the stored heartbeats, d(controller) records
// today's one, both through app.heartbeat.HeartBeatStorage. Nothing is sent.
package com.google.firebase.heartbeatinfo;

import app.heartbeat.HeartBeatStorage;

public class DefaultHeartBeatController {
    public final HeartBeatStorage storage;

    public DefaultHeartBeatController(HeartBeatStorage storage) {
        this.storage = storage;
    }

    /** The stored heartbeats. */
    public static Object a(DefaultHeartBeatController controller) {
        synchronized (controller) {
            return controller.storage.collectStoredBeats();
        }
    }

    /** Records a heartbeat now; null like the SDK's task result. */
    public static Object d(DefaultHeartBeatController controller) {
        synchronized (controller) {
            controller.storage.updateLastUsed(HeartBeatStorage.globalKey, System.currentTimeMillis());
        }
        return null;
    }
}
