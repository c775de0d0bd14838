/*
 * Suspend step that turns a card-list response into the merchant name text for display. create and
 * invoke each build a fresh instance holding the same PaymentHintsProvider and the response, and
 * invoke runs invokeSuspend at once with Unit. When the provider reports that binding is needed,
 * the result is a string resource for the empty-string entry instead of the merchant name.
 */
package app.spay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class LoadMerchantNameSuspend extends SuspendLambda implements Function2 {
    /**
     * Set by create or invoke before invokeSuspend runs, and read there as a
     * ListOfCardsResponseBody.
     */
    public Object cardsResponse;
    public final PaymentHintsProvider cardsProvider;

    public LoadMerchantNameSuspend(PaymentHintsProvider paymentHintsProvider, Continuation continuation) {
        super(2, continuation);
        this.cardsProvider = paymentHintsProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        LoadMerchantNameSuspend loadMerchantNameSuspend = new LoadMerchantNameSuspend(this.cardsProvider, completion);
        loadMerchantNameSuspend.cardsResponse = obj;
        return loadMerchantNameSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) obj;
        Continuation continuation = (Continuation) obj2;
        LoadMerchantNameSuspend loadMerchantNameSuspend = new LoadMerchantNameSuspend(this.cardsProvider, continuation);
        loadMerchantNameSuspend.cardsResponse = listOfCardsResponseBody;
        return loadMerchantNameSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String merchantName;
        // Rethrows if the resumed value is a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        ListOfCardsResponseBody response = (ListOfCardsResponseBody) this.cardsResponse;
        if (this.cardsProvider.isBindingNeeded()) {
            return new StringResource(R.string.spay_empty_string, kj.z_2.b);
        }
        // The response is only dereferenced on this path, so a null response matters only when
        // binding is not needed.
        ListOfCardsResponseBody.MerchantInfo merchantInfo = response.getMerchantInfo();
        if (merchantInfo != null) {
            merchantName = merchantInfo.getMerchantName();
        } else {
            merchantName = null;
        }
        // A missing MerchantInfo or a null name both end as an empty TextValue, never a null text.
        if (merchantName == null) {
            merchantName = "";
        }
        return new TextValue(merchantName);
    }
}
