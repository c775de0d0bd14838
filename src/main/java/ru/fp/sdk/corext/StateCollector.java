/*
 * A flow collector that calls ProfileSyncer.runSync on emitted values, with the rule chosen by
 * mode. Mode 0 expects Unit values and mode 1 expects Boolean values, and both sync on every
 * emission. Any other mode syncs only when the value is true.
 */
package ru.fp.sdk.corext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final int mode;
    public final ProfileSyncer syncer;

    public StateCollector(ProfileSyncer profileSyncer, int i) {
        this.mode = i;
        this.syncer = profileSyncer;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Unit unit = (Unit) obj;
                obj = ProfileSyncer.runSync(this.syncer, continuation);
                // If runSync suspends, the suspension marker is returned so the flow waits for the
                // sync; otherwise the emission completes with Unit.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            case 1:
                ((Boolean) obj).getClass();
                obj = ProfileSyncer.runSync(this.syncer, continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            default:
                // For example, emitting false returns Unit at once without calling runSync.
                if (((Boolean) obj).booleanValue()) {
                    obj = ProfileSyncer.runSync(this.syncer, continuation);
                    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return obj;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
