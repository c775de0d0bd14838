// Stand-in for Firebase Remote Config (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The realtime update stream; the stand-in opens none. */
public class ConfigRealtimeHttpClient {
    /** The connection once the installation token and id tasks are done: none without a server. */
    public static Task a(ConfigRealtimeHttpClient client, Task tokenTask, Task idTask) {
        if (!tokenTask.isSuccessful()) return Tasks.forException(new Exception("Installation token unavailable", tokenTask.getException()));
        return Tasks.forException(new java.io.IOException("No realtime config server"));
    }
}
