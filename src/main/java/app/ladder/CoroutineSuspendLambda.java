/*
 * Implements a three-argument suspend lambda taking a collector, an error and a continuation,
 * whose body only finishes with Unit. invoke builds a fresh instance tied to the given
 * continuation and runs its body at once. The two branches of each method do the same work,
 * differing only in the index handed to the new instance.
 */
package app.ladder;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import functions.ComposeFunction3;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CoroutineSuspendLambda extends SuspendLambda implements ComposeFunction3 {
    /**
     * Picks the branch in both methods; invoke's default branch always gives the new instance
     * index 1.
     */
    public final int switchIndex;

    public CoroutineSuspendLambda(int arity, int switchIndex, Continuation completion) {
        super(arity, completion);
        this.switchIndex = switchIndex;
    }

    @Override // functions.ComposeFunction3
    public final Object invoke(Object collector, Object cause, Object completion) {
        Continuation continuation;
        switch (this.switchIndex) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) collector;
                Throwable error = (Throwable) cause;
                continuation = (Continuation) completion;
                // Arity 3 matches the three invoke arguments, and the fresh instance completes
                // into the caller's continuation.
                CoroutineSuspendLambda leagueCoroutine = new CoroutineSuspendLambda(3, 0, continuation);
                Unit unit = Unit.INSTANCE;
                // The body never suspends, so calling invokeSuspend directly finishes it here and
                // Unit goes straight back to the caller.
                leagueCoroutine.invokeSuspend(unit);
                return unit;
            default:
                FlowCollector flowCollector2 = (FlowCollector) collector;
                Throwable error2 = (Throwable) cause;
                continuation = (Continuation) completion;
                CoroutineSuspendLambda useCoroutineRef = new CoroutineSuspendLambda(3, 1, continuation);
                Unit unit2 = Unit.INSTANCE;
                useCoroutineRef.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.switchIndex) {
            case 0:
                // Rethrows only if result carries a failed Result. Otherwise it completes with Unit.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
