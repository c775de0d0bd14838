/*
 * Drives a details screen from two sources: the store's bnplPlan, and a link read once from the
 * payment repository's session state. DetailsStateCombiner merges them into partsFlow. The
 * constructor requires that session state to already be LinkReadyState and fails otherwise.
 * onAction turns each PaymentStatusVariant into an analytics event. SECONDARY also sends a
 * navigation command, and PRIMARY also publishes a share message event on shareLink, which is
 * exposed read-only as shareEvent.
 */
package app.spay;

import androidx.lifecycle.ViewModelKt;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.domain.model.PayStrategy;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BnplDetailsViewModel extends BaseViewModel implements UrlProcessInterface {
    /**
     * Plan and link merged by DetailsStateCombiner, starting as null. WhileSubscribed with a zero
     * stop timeout stops the combination as soon as the last collector leaves. The Long.MAX_VALUE
     * replay expiration keeps the last merged value for the next collector.
     */
    public final StateFlow partsFlow;
    /**
     * Holds the latest OneShotEvent carrying the share message. It starts null and is written only
     * by the PRIMARY branch of onAction, and only when a link exists.
     */
    public final MutableStateFlow shareLink;
    public final StateFlow bnplLink;
    public final Navigator navigator;
    public final StateFlow shareEvent;
    public final Analytics analytics;
    public final StateStore state;

    public BnplDetailsViewModel(Analytics analytics, StateStore state, Navigator navigator, PaymentRepository paymentRepository) {
        super(analytics, state, navigator);
        this.navigator = navigator;
        this.analytics = analytics;
        this.state = state;
        // The cast requires the StateStoreImpl implementation; any other StateStore fails here
        // with ClassCastException.
        MutableStateFlow bnplPlan = ((StateStoreImpl) state).bnplPlan;
        StateFlow planFlow = FlowKt.asStateFlow(bnplPlan);
        // Private writable source behind bnplLink. It starts null and is filled once, from the
        // session, at the end of the constructor.
        MutableStateFlow link = StateFlowKt.MutableStateFlow(null);
        this.bnplLink = FlowKt.asStateFlow(link);
        this.shareLink = StateFlowKt.MutableStateFlow(null);
        this.shareEvent = FlowKt.asStateFlow(this.shareLink);
        this.partsFlow = FlowKt.stateIn(
                FlowKt.combine(
                        planFlow,
                        this.bnplLink,
                        new DetailsStateCombiner(3, 2, null)
                ),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE),
                null
        );
        // The session snapshot is read only during construction, so later session changes do not
        // update bnplLink.
        StateFlow approvalState = ((PaymentRepositoryImpl) paymentRepository).sessionState;
        SessionState result = ((SessionSnapshot) approvalState.getValue()).state;
        // Any state other than LinkReadyState is passed to StateErrors.unexpected. The throw null
        // after it raises a NullPointerException if that call returns normally.
        if (!(result instanceof LinkReadyState)) {
            StateErrors.unexpected((SessionSnapshot) approvalState.getValue());
            throw null;
        }
        SessionState current = ((SessionSnapshot) approvalState.getValue()).state;
        // Copying the ready link into link feeds bnplLink, and through it partsFlow.
        link.setValue(((LinkReadyState) current).link);
    }

    /**
     * Returns bnplLink, the link itself; the share message events are exposed separately by
     * shareEvent.
     */
    public final StateFlow getShareLink() {
        return this.bnplLink;
    }

    /**
     * SECONDARY goes back, PRIMARY shares, and SCREEN_STARTED and SCREEN_STOPPED only log
     * lifecycle analytics. Any other value reaches Failures.unexpectedBranch.
     */
    public final void onAction(PaymentStatusVariant action) {
        if (action.equals(PaymentStatusVariant.SECONDARY)) {
            this.analytics.track(new AnalyticsEvent(BnplDetailsMetric.TOUCH_BACK, 8, 2, null, null, null, null, 120));
            // With PayWithPartsOnly as the strategy, back closes the SDK. Any other strategy,
            // including a null value (instanceof is false), opens MainScreen.
            NavigationCommand command = (PayStrategy) ((StateStoreImpl) this.state).payStrategy.getValue() instanceof PayStrategy.PayWithPartsOnly ? CloseSdk.INSTANCE
                    : new OpenScreen(MainScreen.INSTANCE, false);
            ((NavigatorImpl) this.navigator).navigate(command);
        } else {
            if (action.equals(PaymentStatusVariant.PRIMARY)) {
                this.analytics.track(new AnalyticsEvent(BnplDetailsMetric.TOUCH_SHARE, 8, 2, null, null, null, null, 120));
                String shareLink = (String) BnplDetailsViewModel.this.bnplLink.getValue();
                // A null link skips the share event, but the tap has already been logged.
                if (shareLink != null) {
                    int resId = R.string.spay_bnpl_share_link_message;
                    Object[] formatArgs = {shareLink};
                    // The message resource receives the link as its only format argument.
                    BnplDetailsViewModel.this.shareLink.setValue(new OneShotEvent(new StringResource(resId, ArraysKt.asList(formatArgs))));
                }
            } else {
                if (action.equals(PaymentStatusVariant.SCREEN_STARTED)) {
                    this.analytics.track(new AnalyticsEvent(BnplDetailsMetric.LC_WEB_VIEW_APPEARED, 8, 12, null, null, null, null, 120));
                } else if (action.equals(PaymentStatusVariant.SCREEN_STOPPED)) {
                    this.analytics.track(new AnalyticsEvent(BnplDetailsMetric.LC_WEB_VIEW_DISAPPEARED, 8, 12, null, null, null, null, 120));
                } else {
                    failures.Failures.unexpectedBranch();
                }
            }
        }
    }
}
