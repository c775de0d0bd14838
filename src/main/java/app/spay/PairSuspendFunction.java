/*
 * A three-argument suspend function that returns its first argument, cast to BaseResult, and
 * ignores the second. invoke builds a fresh instance bound to the third argument as its
 * continuation and returns first without suspending. invokeSuspend rethrows a failed result and
 * otherwise returns the stored first.
 */
package app.spay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PairSuspendFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public BaseResult first;

    public PairSuspendFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        PairSuspendFunction chainFunction = new PairSuspendFunction(3, (Continuation) object3);
        chainFunction.first = (BaseResult) object;
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return chainFunction.first;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.first;
    }
}
