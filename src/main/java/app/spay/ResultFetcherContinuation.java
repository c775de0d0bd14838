/*
 * Resume state for ResultFetcher.fetch: each resumption saves the delivered value, sets the sign
 * bit of resumeFlags and calls fetch again with this object.
 */
package app.spay;

public final class ResultFetcherContinuation extends pj.c_2 {

    public final ResultFetcher owner;
    public Object result;
    public int resumeFlags;

    public ResultFetcherContinuation(ResultFetcher resultFetcher, pj.c_2 continuation) {
        super(continuation);
        this.owner = resultFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
