/*
 * A screen view model for the pay-binding error, exposing a state flow that is built from the
 * storage state and started in the view model's scope. Construction requires the stored result to
 * be a ShowPayBindingError. Any other result fails construction through
 * CallbackHandler.throwWrapped, or through NullPointerException if that call returns.
 */
package app.spay;

import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

import ru.evtatia.sdk.kassa.payments.R;

public final class SpayBindingViewModel extends ScreenViewModel {

    @NotNull
    public final SpayState eventSender;

    public final int errorTitle;

    @NotNull
    public final tm.h1_2 stateFlow;

    public SpayBindingViewModel(
            EventDispatcher eventDispatcher,
            @NotNull OrderScreenInteractor eventReporter,
            @NotNull SpayState eventSender,
            @NotNull BnplDependency state) {
        super(eventDispatcher, eventReporter, eventSender);
        this.eventSender = eventSender;

        // The same resource id is stored as errorTitle and passed as the last argument when
        // stateFlow is built.
        int titleRes = R.string.spay_pay_binding_default_error_title_text;
        this.errorTitle = titleRes;

        tm.h1_2 storageState = ((SpayStorageImpl) state).state;
        stateFlow = tm.r_2.B(
                new ViewStateFlow(2, new StateFlowAdapter(new ScopeFactory(storageState, 1), 0), this),
                ViewModelKt.getViewModelScope(this),
                new tm.t1_2(Long.MAX_VALUE),
                titleRes);

        // The cast throws ClassCastException if the stored value is not a ResponseWrapper.
        ResponseWrapper current = (ResponseWrapper) storageState.b.getValue();
        if (!(current.result instanceof ShowPayBindingError)) {
            CallbackHandler.throwWrapped((ResponseWrapper) storageState.b.getValue());
            // throw null raises NullPointerException, so construction never completes normally on
            // this path.
            throw null;
        }
    }

}
