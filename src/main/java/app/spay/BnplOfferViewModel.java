/*
 * Builds the offer screen's display state from StateStoreImpl flows, all started eagerly in
 * viewModelScope. bnplOffer is mapped to offerState, then planState, then plan terms, each step
 * through StateMapper. Offer texts are combined with an initial parsed text into textState. Plan
 * terms are combined with button terms mapped from bnplOffer into buttonState. The approval flag
 * becomes loading. Like the details model, construction requires the session to be in
 * LinkReadyState. onEvent routes user actions: button clicks launch background work, toggles and
 * plan picks write back into the store, and the rest log analytics.
 */
package app.spay;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineStart;

public final class BnplOfferViewModel extends BaseViewModel {
    /**
     * Derived from offerState rather than from the store, so it updates one mapping step after
     * offerState does.
     */
    public final StateFlow<BnplPlanState> planState;
    public final StateFlow offerState;
    public final StateFlow approvalFlag;
    public final StateFlow loading;
    public final StateFlow<BnplTextState> textState;
    public final StateFlow<BnplButtonState> buttonState;
    public final BnplCurrentStateUseCase useCase;
    public final PaymentDataStore paymentDataStore;
    /**
     * Read-only view of the store's paymentPlan, which onEvent writes when a plan item event
     * arrives.
     */
    public final StateFlow<BnplPlanTerm> selectedPlan;
    public final Navigator navigator;
    public final Analytics analytics;
    public final StateStore state;
    /** The offer request use case (app.payment.SuspendTask kind 12); the SDK's executor stands in stubs. */
    public final UseCaseExecutor<OfferRequest> offerExecutor = new UseCaseExecutor<>();

    public BnplOfferViewModel(Analytics analytics, StateStore state, PaymentRepository paymentRepository, Navigator navigator, PaymentDataStore paymentDataStore, BnplCurrentStateUseCase anyCardBnplCurrentStateUseCase) {
        super(analytics, state, navigator);
        this.navigator = navigator;
        this.analytics = analytics;
        this.state = state;
        this.paymentDataStore = paymentDataStore;
        this.useCase = anyCardBnplCurrentStateUseCase;
        StateStoreImpl store = (StateStoreImpl) state;
        StateFlow bnplOffer = store.bnplOffer;
        MutableStateFlow paymentPlan = store.paymentPlan;
        this.selectedPlan = FlowKt.asStateFlow(paymentPlan);
        // Eager start begins collecting at construction. The initial value is null, so offerState
        // reads null until the first mapping finishes.
        this.offerState = FlowKt.stateIn(FlowKt.mapLatest(bnplOffer, new mappers.StateMapper(2, 16, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        // mapLatest cancels a mapping still running when a newer upstream value arrives, so each
        // step publishes results only for the latest value.
        this.planState = FlowKt.stateIn(FlowKt.mapLatest(this.offerState, new mappers.StateMapper(2, 12, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        // Plan terms are kept local and used only as one input of buttonState.
        StateFlow planTerms = FlowKt.stateIn(FlowKt.mapLatest(this.planState, new mappers.StateMapper(2, 2, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(),
                null);
        // The mapper receives this view model together with each offer value.
        StateFlow offerTexts = FlowKt.stateIn(FlowKt.mapLatest(this.offerState, new lambdas.ViewModelMapper(12, this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(),
                null);
        // offerState is read once for the seed text. If the eager mapping has not produced a value
        // yet, it is null and parsedText stays null.
        PaymentPlanBnplResponseBody value = (PaymentPlanBnplResponseBody) this.offerState.getValue();
        String offerText;
        ParsedStringData parsedText;
        // A null offer and an offer with null text both leave parsedText null; only a present text
        // goes to parseUrlTags.
        if (value != null && (offerText = value.getOfferText()) != null) {
            parsedText = SpayUtils2.Companion.parseUrlTags(offerText);
        } else {
            parsedText = null;
        }
        // The seed flow is never written after this, so textState changes only when offerTexts
        // emits.
        MutableStateFlow initialText = StateFlowKt.MutableStateFlow(parsedText);
        // Both inputs already hold a value, possibly null, so the combiner runs as soon as the
        // eager collection starts.
        this.textState = FlowKt.stateIn(
                FlowKt.combine(
                        offerTexts,
                        initialText,
                        new OfferTextCombiner(3, 0, null)
                ),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                null
        );

        // Button terms are mapped from the raw bnplOffer, not from offerState, so they do not wait
        // for the offerState step.
        StateFlow buttonTerms = FlowKt.stateIn(FlowKt.mapLatest(bnplOffer, new OfferButtonMapper(2, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.buttonState = FlowKt.stateIn(
                FlowKt.combine(
                        planTerms,
                        buttonTerms,
                        new ButtonStateCombiner(3, 1, null)
                ),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                null
        );
        // This is the store's own flow instance, so writes to approvalFlag elsewhere show up here
        // directly.
        this.approvalFlag = store.approvalFlag;
        // Seeded with Boolean.FALSE rather than null, so loading reads false until the first
        // mapping of approvalFlag completes.
        this.loading = FlowKt.stateIn(FlowKt.mapLatest(this.approvalFlag, new ApprovalFlagMapper(2, 0, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);

        StateFlow approvalState = ((PaymentRepositoryImpl) paymentRepository).sessionState;
        SessionState result = ((SessionSnapshot) approvalState.getValue()).state;
        // Same guard as the details model: anything other than LinkReadyState is reported, and
        // then a NullPointerException is thrown.
        if (!(result instanceof LinkReadyState)) {
            StateErrors.unexpected((SessionSnapshot) approvalState.getValue());
            throw null;
        }
    }

    /**
     * Each action is compared with equals against the singleton actions first, then matched by
     * type. Anything unmatched reaches Failures.unexpectedBranch.
     */
    public final void onEvent(UserAction event) {
        if (event.equals(BnplOfferAction.mainButtonClick)) {
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Button work runs on Dispatchers.IO inside viewModelScope, so it is cancelled when
            // the view model is cleared. The main button passes 1 and the secondary button passes
            // 0 to BnplOfferActionLambda.
            BuildersKt.launch(
                    viewModelScope,
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT,
                    new BnplOfferActionLambda(this, null, 1)
            );
        } else {
            if (event.equals(BnplOfferAction.secondaryButtonClick)) {
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(
                        viewModelScope,
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new BnplOfferActionLambda(this, null, 0)
                );
            } else if (event.equals(BnplOfferAction.appeared)) {
                this.analytics.track(new AnalyticsEvent(BnplOfferMetric.LC_BNPL_VIEW_APPEARED, 6, 12, null, null, null, null, 120));
            } else if (event.equals(BnplOfferAction.disappeared)) {
                this.analytics.track(new AnalyticsEvent(BnplOfferMetric.LC_BNPL_VIEW_DISAPPEARED, 6, 12, null, null, null, null, 120));
            } else if (event instanceof DocumentLinkClick) {
                // documentType 0 logs a contract touch and 1 an agreement touch. Any other value
                // logs nothing, but the URL is still opened.
                int numericKey = ((DocumentLinkClick) event).documentType;
                String url = ((DocumentLinkClick) event).url;
                if (numericKey == 0) {
                    this.analytics.track(new AnalyticsEvent(BnplOfferMetric.TOUCH_CONTRACT_VIEW, 6, 2, null, null, null, null, 120));
                } else if (numericKey == 1) {
                    this.analytics.track(new AnalyticsEvent(BnplOfferMetric.TOUCH_AGREEMENT_VIEW, 6, 2, null, null, null, null, 120));
                }
                ((NavigatorImpl) this.navigator).navigate(new OpenUrl(url));
            } else if (event instanceof ApprovalToggled) {
                boolean checked = ((ApprovalToggled) event).checked;
                MutableStateFlow approvalChecked = ((StateStoreImpl) this.state).approvalChecked;
                Boolean checkedValue = checked;
                // The checkbox state is written into the store's approvalChecked before the touch
                // is logged.
                approvalChecked.setValue(checkedValue);
                this.analytics.track(new AnalyticsEvent(BnplOfferMetric.TOUCH_APPROVE_BNPL, 6, 2, null, null, null, null, 120));
            } else if (event instanceof GetBnplOfferStateVariant.GetBnplOfferItemPlanEvent) {
                ((StateStoreImpl) this.state).paymentPlan.setValue(((GetBnplOfferStateVariant.GetBnplOfferItemPlanEvent) event).getPaymentItem());
            } else {
                failures.Failures.unexpectedBranch();
            }
        }
    }
}
