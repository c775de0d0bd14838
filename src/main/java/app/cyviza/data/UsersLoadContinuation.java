package app.cyviza.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended RatingPagingSource.load call so that it can be resumed.
 */
public final class UsersLoadContinuation extends ContinuationImpl {
    public Object result;
    public final RatingPagingSource source;
    public int flags;

    public UsersLoadContinuation(RatingPagingSource source, Continuation sup) {
        super(sup);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.flags |= Integer.MIN_VALUE;
        // Resumes by calling load again with this continuation and null params.
        return this.source.load(null, this);
    }
}
