package app.spay;

import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

import ru.evtatia.sdk.kassa.payments.R;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class SpayBindingViewModel extends ScreenViewModel {

    @NotNull
    public final SpayState eventSender;

    public final int errorTitle;

    @NotNull
    public final StateFlow stateFlow;

    public SpayBindingViewModel(
            EventDispatcher eventDispatcher,
            @NotNull OrderScreenInteractor eventReporter,
            @NotNull SpayState eventSender,
            @NotNull BnplDependency state) {
        super(eventDispatcher, eventReporter, eventSender);
        this.eventSender = eventSender;

        // The same string resource id is kept as errorTitle and passed as the last argument when
        // stateFlow is built.
        int titleRes = R.string.spay_pay_binding_default_error_title_text;
        this.errorTitle = titleRes;

        StateFlow storageState = ((SpayStorageImpl) state).state;
        stateFlow = FlowKt.stateIn(
                new ViewStateFlow(2, new StateFlowAdapter(new ScopeFactory(storageState, 1), 0), this),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE),
                titleRes);

        // The stored result must be a ShowPayBindingError. Otherwise construction ends with an
        // exception from throwWrapped, or else from the throw null that follows.
        ResponseWrapper current = (ResponseWrapper) storageState.getValue();
        if (!(current.result instanceof ShowPayBindingError)) {
            CallbackHandler.throwWrapped((ResponseWrapper) storageState.getValue());
            throw null;
        }
    }

}
