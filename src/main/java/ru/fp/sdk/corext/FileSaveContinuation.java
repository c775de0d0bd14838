/*
 * Holds the suspended state of FileSaver.saveFile. On resume it calls saveFile again with null
 * arguments and passes itself as the continuation.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileSaver saver;

    public FileSaveContinuation(FileSaver fileSaver, ContinuationImpl continuation) {
        FileSaver fileSaver2 = fileSaver;
        super(continuation);
        this.saver = fileSaver2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object saveFile = this.saver.saveFile(null, null, this);
        // The suspension marker is passed through unwrapped so the caller keeps waiting; any
        // finished result is wrapped in a new jj.m_2.
        return saveFile == CoroutineSingletons.COROUTINE_SUSPENDED ? saveFile : new jj.m_2<>(saveFile);
    }
}
