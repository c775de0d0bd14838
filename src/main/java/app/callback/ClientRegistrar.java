package app.callback;

import android.content.Context;

import client.ClientConfig;

/**
 * Registers a client under its config's key and tells the listener of its state.
 */
public interface ClientRegistrar {
    void registerClient(Context context, ClientConfig clientConfig, StateListener stateListener);
}
