/*
 * Holds what one registered client needs: its config, an application-level context and the
 * listeners told of its state.
 */
package registry;

import android.content.Context;

import app.callback.StateListener;

import client.ClientConfig;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One registered client: its config and the listeners told of its state.
 */
public final class ClientEntry {
    public final Context context;
    public final ClientConfig config;
    /**
     * Copy-on-write lets listeners be added while another thread walks the list to notify.
     */
    public final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();

    public ClientEntry(Context context, ClientConfig config) {
        // The application context is kept, so the entry never holds on to an activity that was
        // passed in.
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }
}
