// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.base.initialize;

import android.content.Context;

import java.util.Map;

import kotlin.coroutines.Continuation;

/** An adapter the host initializes before loading (a suspend call). */
public interface MediatedAdapterInitializer {
    Object initialize(Context context, Map<String, String> extras, Continuation<? super MediatedAdapterInitializationResult> continuation);
}
