/*
 * Holds the suspended state of SdkAuthInteractor.authenticate; when invokeSuspend runs, it saves
 * the resumed value and re-enters authenticate with itself.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation extends pj.c_2 {

    public Object result;
    public int labelState;
    public SdkAuthInteractor interactor;
    @NotNull
    public final SdkAuthInteractor authenticator;

    public SuspendContinuation(@NotNull SdkAuthInteractor authenticator, @Nullable pj.c_2 continuation) {
        super(continuation);
        this.authenticator = authenticator;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, e.g. label 1 becomes 0x80000001; authenticate
        // gets null as its first argument.
        labelState |= Integer.MIN_VALUE;
        return authenticator.authenticate(null, this);
    }
}
