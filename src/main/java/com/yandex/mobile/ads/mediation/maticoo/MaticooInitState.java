package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.core.MaticooAds;

import java.util.concurrent.atomic.AtomicBoolean;

import coroutines.CoroutineScope;
import sync.Jobs;
import sync.LockOwner;

public final class MaticooInitState {
    public final CoroutineScope config;
    public final LockOwner settings;
    public final AtomicBoolean initialized;

    public MaticooInitState(CoroutineScope config) {
        this.config = config;
        this.settings = Jobs.newLock();
        // Seeded from the SDK's current state, so a state created after an earlier init starts out
        // initialized.
        this.initialized = new AtomicBoolean(MaticooAds.isInit());
    }
}
