/*
 * Resume record for SdkRepository.load: invokeSuspend stores the value in result, sets label's top
 * bit and calls load again with itself.
 */
package app.spay;

public final class LoadContinuation extends pj.c_2 {
    public Object result;
    public SdkRepository savedRepository;
    public int label;

    public final SdkRepository repository;

    public LoadContinuation(SdkRepository repository, pj.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.load(null, this);
    }
}
