// Stand-in for the fingerprint SDK's second component bundle, built by app.dispatch5.DispatchLambda
// (kind 10) from the first.
package ru.fp.sdk.corext;

import kotlin.Lazy;

public class ComponentBundle2 {
    public final Object network;
    public final Object storage;
    public final ViewStateHolder viewState;
    public final ItemStore items;
    public final SyncController2 sync;
    public final Object pinning;
    public final Lazy lazy;
    public final Object tokenVault;

    public ComponentBundle2(Object network, Object storage, ViewStateHolder viewState, ItemStore items,
                            SyncController2 sync, Object pinning, Lazy lazy, Object tokenVault) {
        this.network = network;
        this.storage = storage;
        this.viewState = viewState;
        this.items = items;
        this.sync = sync;
        this.pinning = pinning;
        this.lazy = lazy;
        this.tokenVault = tokenVault;
    }
}
