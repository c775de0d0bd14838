/*
 * Provider whose get builds one of three holder objects from a SortComparator and an
 * OrderScreenInteractor, with type choosing which. Type 0 gives ParamsHolder, 1 gives
 * BonusPaymentsState, and any other value gives SessionConfigHolder.
 */
package app.spay;

public final class ProviderFactory2 implements eh.d {
    public final QueryContinuation sortComparatorProvider;
    public final ij.a_2 interactorProvider;
    public final int type;

    public ProviderFactory2(QueryContinuation queryContinuation, eh.h provider, int i) {
        this.type = i;
        this.sortComparatorProvider = queryContinuation;
        this.interactorProvider = provider;
    }

    @Override
    public final Object get() {
        // Each call pulls fresh values from both providers and constructs a new object; nothing is
        // cached between calls.
        switch (this.type) {
            case 0:
                SortComparator error = (SortComparator) this.sortComparatorProvider.get();
                OrderScreenInteractor interactor = (OrderScreenInteractor) this.interactorProvider.get();
                // Only the first two branches null-check the interactor; the default branch passes
                // it on unchecked.
                interactor.getClass();
                return new ParamsHolder(error, interactor);
            case 1:
                SortComparator error2 = (SortComparator) this.sortComparatorProvider.get();
                OrderScreenInteractor interactor2 = (OrderScreenInteractor) this.interactorProvider.get();
                interactor2.getClass();
                return new BonusPaymentsState(error2, interactor2);
            default:
                SortComparator error3 = (SortComparator) this.sortComparatorProvider.get();
                OrderScreenInteractor transport = (OrderScreenInteractor) this.interactorProvider.get();
                return new SessionConfigHolder(error3, transport);
        }
    }
}
