/*
 * Adapts one of two handlers to the lifecycle observer interface, forwarding each state change
 * with two stored objects. Kind 0 sends a stored event and a state to LifecycleEffectKt.q; any
 * other kind sends a navigator and a back-stack entry to FragmentNavigator.g. Both handlers also
 * receive the owner and event of each change.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

public final class f implements LifecycleEventObserver {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The kind comes first here, and the two objects are stored in the order each handler reads
     * them.
     */
    public f(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.b) {
            case 0:
                LifecycleEffectKt.q((Lifecycle.Event) this.c, (State) this.d, lifecycleOwner, event);
                return;
            default:
                FragmentNavigator.g((FragmentNavigator) this.c, (NavBackStackEntry) this.d, lifecycleOwner, event);
                return;
        }
    }
}
