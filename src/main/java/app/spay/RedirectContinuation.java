/*
 * Suspension frame for ResponseConverter.runHandlers that keeps the RedirectActivity and an
 * iterator across suspension points. invokeSuspend records the resumed value and re-enters
 * runHandlers with null arguments plus this frame, so the method can continue from the saved
 * iterator position.
 */
package app.spay;

import java.util.Iterator;

import coroutinesimpl.Continuation2;
import spay.sdk.RedirectActivity;

public final class RedirectContinuation extends Continuation2 {
    public RedirectActivity activity;
    public int label;
    public final ResponseConverter owner;
    public Iterator iterator;
    public Object result;

    public RedirectContinuation(ResponseConverter responseConverter, Continuation2 continuation2) {
        super(continuation2);
        this.owner = responseConverter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.runHandlers(null, null, this);
    }
}
