/*
 * Resolves by building a coroutine around a dispatch lambda bound to this resolver, then running
 * it in the ByteDecoder2.DEFAULT context with the caller's continuation as completion.
 */
package app.image;

import app.dispatch2.DispatchLambda;

import config.ActivityRef;

import kotlin.coroutines.Continuation;
import continuations.Continuation2;

import coroutine.ByteDecoder2;

import launch.CoroutineLauncher;

public final class ResolverImpl implements Resolver {
    public final Source source;
    public final ActivityRef options;

    public ResolverImpl(Source source, ActivityRef options) {
        this.source = source;
        this.options = options;
    }

    @Override
    public Object resolve(Continuation continuation) {
        DispatchLambda function2 = new DispatchLambda(this, 23);
        // The cast requires the caller's continuation to be a Continuation2; any other type throws
        // ClassCastException.
        Continuation2 completion = (Continuation2) continuation;
        com.google.firebase.datastorage.c_2 coroutine = new com.google.firebase.datastorage.c_2(function2, null);
        // Whatever runInContext returns is passed straight back to the caller.
        return CoroutineLauncher.runInContext(ByteDecoder2.DEFAULT, coroutine, completion);
    }
}
