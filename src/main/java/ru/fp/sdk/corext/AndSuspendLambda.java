/*
 * Combines two boolean values into their logical AND inside a Kotlin suspend lambda that takes
 * three arguments. invoke builds a fresh instance carrying both operands and the completion, then
 * runs invokeSuspend at once, which checks the incoming result for failure and returns the
 * conjunction without ever suspending.
 */
package ru.fp.sdk.corext;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class AndSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public boolean first;
    public boolean second;


    /**
     * The arity passed on is 3: the two operands plus the continuation.
     */
    public AndSuspendLambda(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {

        final Continuation completion = (Continuation) continuation;

        // A new instance is made for each call so the operand fields of this one stay untouched;
        // an argument that is not a Boolean fails the cast.
        AndSuspendLambda lambda = new AndSuspendLambda(3, completion);
        lambda.first = ((Boolean) first).booleanValue();
        lambda.second = ((Boolean) second).booleanValue();

        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows if obj holds a failure result; otherwise obj is not used.
        ResultKt.throwOnFailure(obj);

        boolean first = this.first;
        boolean second = this.second;
        return first && second;
    }
}
