/*
 * Card-status view model whose readOnlyState is the inherited mutable status flow, mapped through
 * RequestParams built from the config provider and collected into a state flow in the view model
 * scope.
 */
package app.spay;

import androidx.lifecycle.ViewModelKt;

import flow.Flows;
import flow.MutableStatusFlow;
import flow.ReadOnlyStateFlow;
import flow.StartPolicy;

public final class BnplViewModel extends BaseCardStatusViewModel {
    public final ReadOnlyStateFlow readOnlyState;

    public BnplViewModel(EventDispatcher bnplDependencyProvider, PaymentSource eventSourceProvider, EventSender event2SenderProvider, ConfigProvider configProvider) {
        super(bnplDependencyProvider, eventSourceProvider, event2SenderProvider);
        MutableStatusFlow mutableStatusFlow = this.mutableStatus;
        readOnlyState = Flows.stateIn(Flows.map(new ReadOnlyStateFlow(mutableStatusFlow), new RequestParams(configProvider, null)), ViewModelKt.getViewModelScope(this), new StartPolicy(Long.MAX_VALUE), null);
    }

    @Override
    public final void handleEvent(SpayUtils event) {
        // An InitialState event only sends LC_STATUS_IN_PROGRESS_VIEW_APPEARED; every other event
        // goes to the base class handling.
        if (event instanceof InitialState) {
            BaseCardStatusViewModel.sendLcEvent(this, LcEventType.LC_STATUS_IN_PROGRESS_VIEW_APPEARED);
        } else {
            super.handleEvent(event);
        }
    }
}
