/*
 * Suspend lambda that hands back the Boolean it is given, unchanged. create and invoke copy the
 * mode into every new instance, and both mode branches currently behave the same. invoke returns
 * the value directly instead of running invokeSuspend, so it never suspends.
 */
package app.spay;

import core.ResultKt;
import core.Unit;
import coroutine.Continuation2;
import coroutineimpl.SuspendLambda;
import functions.Function2;

public final class BooleanCoroutine extends SuspendLambda implements Function2 {
    public boolean isValid;
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int mode;

    public BooleanCoroutine(int arity, int mode, Continuation2 continuation) {
        super(arity, continuation);
        this.mode  = mode;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        switch (this.mode){
            case 0:
                BooleanCoroutine coroutine = new BooleanCoroutine(2, 0, continuation);
                // Casting and then unboxing means a null argument throws NullPointerException
                // here.
                coroutine.isValid = (Boolean) obj;
                return coroutine;
            default:
                BooleanCoroutine coroutine2 = new BooleanCoroutine(2, 1, continuation);
                coroutine2.isValid = (Boolean) obj;
                return coroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode){
            case 0:
                BooleanCoroutine coroutine = new BooleanCoroutine(2, 0, (Continuation2) obj2);
                coroutine.isValid = (Boolean) obj;
                ResultKt.throwOnFailure(Unit.INSTANCE);
                return Boolean.valueOf(coroutine.isValid);
            default:
                BooleanCoroutine coroutine2 = new BooleanCoroutine(2, 1, (Continuation2) obj2);
                coroutine2.isValid = (Boolean) obj;
                ResultKt.throwOnFailure(Unit.INSTANCE);
                return Boolean.valueOf(coroutine2.isValid);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode){
            case 0:
                // throwOnFailure rethrows if the resumed value is a failure result; otherwise the
                // stored flag is boxed and returned.
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.isValid);
            default:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.isValid);
        }
    }
}
