/*
 * Suspend lambda with three arguments that fits where a flow hands over a collector, a throwable
 * and a continuation. invoke builds a fresh instance with the same switchIndex and calls its
 * invokeSuspend directly with Unit. Both cases of invoke, and both cases of invokeSuspend, follow
 * the same steps: check the result and return Unit.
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
     * Picks the switch case in invoke and invokeSuspend, and is copied into each instance that
     * invoke creates.
     */
    public final int switchIndex;

    /**
     * i goes to SuspendLambda as the arity, which invoke always sets to 3; i2 becomes switchIndex.
     */
    public CoroutineSuspendLambda(int i, int i2, Continuation continuation2) {
        super(i, continuation2);
        this.switchIndex = i2;
    }

    @Override // functions.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation;
        switch (this.switchIndex) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable error = (Throwable) obj2;
                continuation = (Continuation) obj3;
                // Each call builds its own instance bound to the caller's continuation, then runs
                // the body at once on the calling thread.
                CoroutineSuspendLambda leagueCoroutine = new CoroutineSuspendLambda(3, 0, continuation);
                Unit unit = Unit.INSTANCE;
                leagueCoroutine.invokeSuspend(unit);
                return unit;
            default:
                FlowCollector flowCollector2 = (FlowCollector) obj;
                Throwable error2 = (Throwable) obj2;
                continuation = (Continuation) obj3;
                CoroutineSuspendLambda useCoroutineRef = new CoroutineSuspendLambda(3, 1, continuation);
                Unit unit2 = Unit.INSTANCE;
                useCoroutineRef.invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * throwOnFailure rethrows only when obj is a failed Result. invoke passes Unit, a successful
     * value, so that path returns Unit normally.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
