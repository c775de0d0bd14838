/*
 * View model for the screen shown when no card is active, which offers to issue a card. The
 * constructor reads the helpers state once, works out the card type from the payment hints'
 * expanded ids, and takes the first promo banner and the deeplink of its first button.
 * handleAction reports a metric for cancel, issue, appear and disappear. On issue it also posts
 * the stored deeplink as a one-shot event, and after cancel or issue it sends
 * InstanceHolder.instance to the router.
 */
package app.spay;

import android.net.Uri;

import java.util.List;

import kotlin.collections.CollectionsKt;

import spay.sdk.api.SPayHelpers;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class CardsPromoViewModel extends BaseScreen {
    public final SpayState router;
    public final tm.h1_2 cardTypeState;
    public final tm.h1_2 bannerState;
    public final tm.w1_2 deeplinkSource;
    public final tm.h1_2 deeplinkState;
    /**
     * Stays null when there is no banner list, the list is empty, the first banner has no button,
     * or the first button has no deeplink.
     */
    public Uri deeplinkUri;

    public CardsPromoViewModel(EventDispatcher eventDispatcher, PaymentSource paymentSource, PaymentFlowController paymentFlowController, SpayState spayState, BnplDependency bnplDependency, PaymentHintsProvider paymentHintsProvider) {
        super(eventDispatcher, paymentSource, spayState);
        this.router = spayState;
        BaseResult result = ((ResponseWrapper) ((SdkStateStore) bnplDependency).state.flow.getValue()).result;
        // The current result must be a HelpersState; any other result type fails here with
        // ClassCastException.
        HelpersState helpersState = (HelpersState) result;
        tm.w1_2 cardTypeSource = tm.r_2.c(null);
        this.cardTypeState = new tm.h1_2(cardTypeSource);
        tm.w1_2 bannerSource = tm.r_2.c(null);
        this.bannerState = new tm.h1_2(bannerSource);
        this.deeplinkSource = tm.r_2.c(null);
        this.deeplinkState = new tm.h1_2(this.deeplinkSource);
        // The value passed on is DEBIT_CARD when the expanded ids contain SPayHelpers.DEBIT_CARD
        // and ERROR otherwise; converting to a set changes only the lookup, not the outcome.
        cardTypeSource.l(null, CollectionsKt.toSet(((SessionRepository) paymentHintsProvider.paymentData).expandedIds).contains(SPayHelpers.DEBIT_CARD) ? PaymentMethodType2.DEBIT_CARD : PaymentMethodType2.ERROR);
        List banners = helpersState.helpers.getStatus();
        if (banners != null) {
            // Only the first banner is used; an empty list gives null and leaves both the banner
            // and the deeplink unset.
            ListOfCardsResponseBody.PromoInfo.BannerData bannerData = (ListOfCardsResponseBody.PromoInfo.BannerData) CollectionsKt.firstOrNull(banners);
            if (bannerData != null) {
                List<ListOfCardsResponseBody.PromoInfo.BannerData.Buttons> buttons = bannerData.getButtons();
                ListOfCardsResponseBody.PromoInfo.BannerData.Buttons firstButton;
                String deeplink;
                if (buttons != null
                        && (firstButton = (ListOfCardsResponseBody.PromoInfo.BannerData.Buttons) CollectionsKt.firstOrNull(buttons))
                        != null) {
                    deeplink = firstButton.getDeeplink();
                } else {
                    deeplink = null;
                }
                // Uri.parse does not validate its input, so any non-null deeplink text produces a
                // Uri.
                this.deeplinkUri = deeplink != null ? Uri.parse(deeplink) : null;
                bannerSource.l(null, bannerData);
            }
        }
    }

    public final void handleAction(SpayUtils spayUtils) {
        InstanceHolder instance = InstanceHolder.instance;
        if (spayUtils.equals(CardAction.CANCEL)) {
            this.dispatcher.dispatch(new MetricEvent(MetricAction.TOUCH_CANCEL, 13, 2, null, null, null, null, 120));
            ((SdkEventReducer) this.router).reduce(instance);
        } else if (spayUtils.equals(CardAction.ISSUE_CARD)) {
            // A new event is built on every press and wraps deeplinkUri even when it is null.
            ConsumableEvent event = new ConsumableEvent(this.deeplinkUri);
            tm.w1_2 mutableStateFlow = this.deeplinkSource;
            mutableStateFlow.getClass();
            mutableStateFlow.l(null, event);
            this.dispatcher.dispatch(new MetricEvent(MetricAction.TOUCH_ISSUE_CARD, 13, 2, null, null, null, null, 120));
            ((SdkEventReducer) this.router).reduce(instance);
        } else if (spayUtils.equals(CardAction.VIEW_APPEARED)) {
            // Appear and disappear only report metrics; they send nothing to the router.
            this.dispatcher.dispatch(new MetricEvent(MetricAction.LC_NO_ACTIVE_CARDS_VIEW_APPEARED, 13, 13, null, null, null, null, 120));
        } else if (spayUtils.equals(CardAction.VIEW_DISAPPEARED)) {
            this.dispatcher.dispatch(new MetricEvent(MetricAction.LC_NO_ACTIVE_CARDS_VIEW_DISAPPEARED, 13, 14, null, null, null, null, 120));
        }
    }
}
