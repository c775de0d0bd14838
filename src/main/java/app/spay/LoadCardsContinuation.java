/*
 * Holds the suspended state of SpayRepository.loadCards; when invokeSuspend runs, it saves the
 * resumed value and re-enters loadCards with itself.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCardsContinuation extends ContinuationImpl {

    public Object result;
    public int labelState;
    public SpayRepository repository;

    @NotNull
    public final SpayRepository repositoryRef;

    public LoadCardsContinuation(@NotNull SpayRepository repositoryRef, @Nullable ContinuationImpl continuation) {
        super(continuation);
        this.repositoryRef = repositoryRef;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, e.g. label 1 becomes 0x80000001; loadCards
        // gets null as its first argument.
        labelState |= Integer.MIN_VALUE;
        return repositoryRef.loadCards(null, this);
    }
}
