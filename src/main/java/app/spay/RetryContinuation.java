/*
 * Continuation state for SuspendRepository.process, with a spare field for a repository saved
 * across a suspension.
 */
package app.spay;

public final class RetryContinuation extends pj.c_2 {
    public Object result;
    public int label;
    public SuspendRepository savedRepository;
    public final SuspendRepository repository;

    public RetryContinuation(SuspendRepository suspendRepository, pj.c_2 continuation) {
        super(continuation);
        this.repository = suspendRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before process is re-entered with a null argument, which marks the
        // call as a resume instead of a fresh start.
        this.label |= 0x80000000;
        return this.repository.process(null, this);
    }
}
