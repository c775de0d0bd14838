// Stand-in for Firebase Remote Config (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.u_2 (a merged callback of the game) uses.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

/** Tells the subscribers of the rollouts of the active config. */
public class RolloutsStateSubscriptionsHandler {
    /** A new subscriber gets the rollouts of the active config, if there is one. */
    public static void a(RolloutsStateSubscriptionsHandler handler, Task activeTask, RolloutsStateSubscriber subscriber, ConfigContainer active) {
        if (active != null) subscriber.onRolloutsStateChanged(active.configs);
    }
}
