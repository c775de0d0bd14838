/*
 * Holds the suspension state for EventUploader2.fetch, keeping the flow, saved state, last result
 * and step label between suspensions, and re-enters fetch with itself when resumed.
 */
package ru.fp.sdk.corext;

public final class FetchContinuation2 extends pj.c_2 {
    public zm.c_2 flow;
    public final EventUploader2 owner;
    public Object savedState;
    public Object suspendResult;
    public int label;

    public FetchContinuation2(EventUploader2 eventUploader2, pj.c_2 continuation2) {
        super(continuation2);
        this.owner = eventUploader2;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.suspendResult = o;
        // Sign bit marks a resumed call.
        this.label |= 0x80000000;
        // fetch receives this object, so it can read the label and suspendResult set just above.
        return this.owner.fetch(this);
    }
}
