/*
 * Shared SDK init state made of a coroutine scope, an unlocked mutex and an initialized flag.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.core.MaticooAds;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MaticooInitState {
    public final CoroutineScope scope;
    public final Mutex stateMutex;
    public final AtomicBoolean initialized;

    public MaticooInitState(CoroutineScope config) {
        this.scope = config;
        this.stateMutex = MutexKt.Mutex(false);
        // Seeded from MaticooAds.isInit(), so an SDK already started before construction counts as
        // initialized at once.
        this.initialized = new AtomicBoolean(MaticooAds.isInit());
    }
}
