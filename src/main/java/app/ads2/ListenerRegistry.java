/*
 * Eagerly created singleton, built once in the static initializer and exposed as instance; each
 * registry starts with two empty ArrayLists, callbacks and pending.
 */
package app.ads2;

import java.util.ArrayList;

public final class ListenerRegistry {
    public static final ListenerRegistry instance;
    public final ArrayList callbacks;
    public final ArrayList pending;

    static {
        ListenerRegistry listenerRegistry = new ListenerRegistry();
        instance = listenerRegistry;
    }

    public ListenerRegistry() {
        this.callbacks = new ArrayList<>();
        this.pending = new ArrayList<>();
    }
}
