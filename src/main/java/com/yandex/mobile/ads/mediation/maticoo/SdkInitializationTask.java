package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body the adapters launch on the init state's scope: runs the locked SDK init for
 * one app key and reports to the listener.
 */
public final class SdkInitializationTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object>
{
    public final MaticooInitState state;
    public final LoadListener listener;
    public final Activity activity;
    public final String appKey;

    public SdkInitializationTask(MaticooInitState state, LoadListener listener, Activity activity, String appKey, Continuation<?> completion)
    {
        this.state = state;
        this.listener = listener;
        this.activity = activity;
        this.appKey = appKey;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation)
    {
        return MaticooInitCoroutineKt.initializeInternal(state, activity, appKey, listener, continuation);
    }
}
