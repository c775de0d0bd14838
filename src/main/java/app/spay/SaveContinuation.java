/*
 * Resume record for SdkRepository.save: invokeSuspend stores the value in result, sets label's top
 * bit and calls save again with itself.
 */
package app.spay;

public final class SaveContinuation extends pj.c_2 {
    public Object result;
    public SdkRepository savedRepository;
    public int label;

    public final SdkRepository repository;

    public SaveContinuation(SdkRepository repository, pj.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.save(null, this);
    }
}
