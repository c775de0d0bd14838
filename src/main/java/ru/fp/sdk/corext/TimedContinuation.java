package ru.fp.sdk.corext;

/**
 * Resume frame for readFileSize; savedLong and savedRef survive the suspension.
 */
public final class TimedContinuation extends pj.c_2 {
    public long savedLong;
    public Object result;
    public int label;
    public ScanOptions savedRef;
    public final AppPackageScanner owner;

    public TimedContinuation(AppPackageScanner flow, pj.c_2 cont) {
        super(cont);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so readFileSize ignores its null argument and reads
        // from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFileSize(null, this);
    }
}
