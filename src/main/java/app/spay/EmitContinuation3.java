/*
 * Continuation frame for m4.g_2's emit. When resumed, it stores the delivered result in value,
 * sets the sign bit of stateFlags, and calls emit again with a null item and itself, so the call
 * gets back this saved frame.
 */
package app.spay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation3 extends ContinuationImpl {

    public final m4.g_2 emitter;
    public Object value;
    public int stateFlags;

    public EmitContinuation3(m4.g_2 mappingCollector, Continuation continuation) {
        super(continuation);
        this.emitter = mappingCollector;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.value = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
