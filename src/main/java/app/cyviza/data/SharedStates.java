/*
 * Holds one Kotlin Lazy whose SharedStateInitializer runs on first access.
 */
package app.cyviza.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import ru.evtatia.sdk.auth.waitConfirm.impl.SharedStateInitializer;

public abstract class SharedStates {

    public static final Lazy sharedState = LazyKt.lazy(new SharedStateInitializer(28));
}
