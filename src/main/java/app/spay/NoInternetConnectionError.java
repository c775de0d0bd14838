/*
 * Screen state for a missing connection that keeps the suspend function passed at construction.
 * Equality and hash depend only on that function object.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class NoInternetConnectionError extends ScreenState {
    public final SuspendLambda caller;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NoInternetConnectionError) && this.caller.equals(((NoInternetConnectionError) obj).caller);
    }

    @Override
    public final int hashCode() {
        return this.caller.hashCode();
    }

    @Override
    public final String toString() {
        return "NoInternetConnectionError(caller=" + this.caller + ')';
    }

    /**
     * The Function1 must actually be a SuspendLambda, otherwise the cast throws
     * ClassCastException.
     */
    public NoInternetConnectionError(Function1 function) {
        this.caller = (SuspendLambda) function;
    }
}
