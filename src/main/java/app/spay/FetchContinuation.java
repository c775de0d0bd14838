/*
 * Keeps saved locals and the resume value for BnplCurrentStateUseCase.fetch. On resume it stores
 * the value in result, sets the top bit of label and calls fetch again with itself.
 */
package app.spay;

import java.util.Iterator;
import java.util.Map;

public final class FetchContinuation extends pj.c_2 {
    public Object result;
    public BnplCurrentStateUseCase savedUseCase;
    public Map entries;
    public Iterator iterator;
    public String key;
    public int label;

    public final BnplCurrentStateUseCase useCase;

    public FetchContinuation(BnplCurrentStateUseCase useCase, nj.c_2 continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR leaves the lower 31 bits unchanged, and repeating it keeps the bit set.
        this.label |= 0x80000000;
        return this.useCase.fetch(null, this);
    }
}
