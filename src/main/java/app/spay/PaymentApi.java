package app.spay;

import spay.sdk.domain.model.request.BindingSessionIdRequestBody;
import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody;
import spay.sdk.domain.model.request.ConfirmOtpRequestBody;
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody;
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;
import spay.sdk.domain.model.request.ListOfCardsRequestBody;
import spay.sdk.domain.model.request.PayBindingOtpRequestBody;
import spay.sdk.domain.model.request.PayOnlineRequestBody;
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody;
import spay.sdk.domain.model.request.PaymentOrderRequestBody;
import spay.sdk.domain.model.request.PaymentTokenRequestBody;
import spay.sdk.domain.model.request.SdkAuthRequestBody;
import spay.sdk.domain.model.request.SessionIdRequestBody;
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody;

import kotlin.coroutines.Continuation;

/**
 * Every call takes a continuation and returns Object, following the Kotlin suspend convention. The
 * value is either the result or a suspension marker, so callers must not cast it directly.
 */
public interface PaymentApi {
    Object fetch(Continuation continuation);

    Object payBindingOtp(PayBindingOtpRequestBody payBindingOtpRequestBody, Continuation continuation);

    Object paymentOrder(PaymentOrderRequestBody paymentOrderRequestBody, Continuation continuation);

    Object listOfCards(ListOfCardsRequestBody listOfCardsRequestBody, Continuation continuation);

    /**
     * Takes the same request body as listOfCards and is a separate endpoint method.
     */
    Object listOfCardsAlternative(ListOfCardsRequestBody listOfCardsRequestBody, Continuation continuation);

    Object bindingSessionId(BindingSessionIdRequestBody bindingSessionIdRequestBody, Continuation continuation);

    Object confirmOtp(ConfirmOtpRequestBody confirmOtpRequestBody, Continuation continuation);

    Object createOtpSdk(CreateOtpSdkRequestBody createOtpSdkRequestBody, Continuation continuation);

    Object sdkAuth(SdkAuthRequestBody sdkAuthRequestBody, Continuation continuation);

    Object paymentToken(PaymentTokenRequestBody paymentTokenRequestBody, Continuation continuation);

    Object createBindingOtp(CreateBindingOtpRequestBody createBindingOtpRequestBody, Continuation continuation);

    Object sessionId(SessionIdRequestBody sessionIdRequestBody, Continuation continuation);

    Object paymentBnplPlan(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, Continuation continuation);

    /**
     * Takes the same request body as paymentBnplPlan and is a separate method.
     */
    Object paymentBnplPlanAlternative(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, Continuation continuation);

    Object confirmBindingOtp(ConfirmBindingOtpRequestBody confirmBindingOtpRequestBody, Continuation continuation);

    Object payOnline(PayOnlineRequestBody payOnlineRequestBody, Continuation continuation);

    Object spasiboBonuses(SpasiboBonusesRequestBody spasiboBonusesRequestBody, Continuation continuation);

    /**
     * The only method taking a ScopedContinuation instead of the plain continuation type.
     */
    Object paymentTokenScoped(PaymentTokenRequestBody paymentTokenRequestBody, ScopedContinuation continuation);
}
