/*
 * Holds the suspension state for RemoteFetcher.update, keeping a fetcher reference, a timestamp,
 * the resumed value and the label, and calls the static update again when resumed.
 */
package ru.fp.sdk.corext;

public final class UpdateContinuation extends pj.c_2 {
    public final RemoteFetcher owner;
    public RemoteFetcher state;
    public long timestamp;
    public Object value;
    public int label;

    public UpdateContinuation(RemoteFetcher remoteFetcher, pj.c_2 continuation2) {
        super(continuation2);
        this.owner = remoteFetcher;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.value = o;
        // Sign bit marks a resumed call.
        this.label |= 0x80000000;
        // update receives this object, so the value and flagged label set above guide where it
        // continues.
        return RemoteFetcher.update(this.owner, this);
    }
}
