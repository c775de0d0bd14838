/*
 * Holds one LoadCallback, final and fixed at construction.
 */
package app.adloader;

import dependencies.LoadCallback;

public final class ListenerHolder {
    public final LoadCallback callback;

    public ListenerHolder(LoadCallback callback) {
        this.callback = callback;
    }
}
