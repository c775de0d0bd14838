/*
 * Payment service calls that cover sessions, auth, card lists, OTP creation and confirmation,
 * payment tokens, orders, BNPL plans and bonuses. Each method takes a request body, where there is
 * one, and a continuation parameter, and returns Object, so callers must cast the result
 * themselves.
 */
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

public interface PaymentApi {
    /**
     * The only call here that takes no request body.
     */
    Object fetch(nj.c_2 continuation);

    Object payBindingOtp(PayBindingOtpRequestBody payBindingOtpRequestBody, nj.c_2 continuation);

    Object paymentOrder(PaymentOrderRequestBody paymentOrderRequestBody, nj.c_2 continuation);

    Object listOfCards(ListOfCardsRequestBody listOfCardsRequestBody, nj.c_2 continuation);

    /**
     * Takes the same body type as listOfCards, so which of the two a caller uses is decided only
     * by the method chosen.
     */
    Object listOfCardsAlternative(ListOfCardsRequestBody listOfCardsRequestBody, nj.c_2 continuation);

    Object bindingSessionId(BindingSessionIdRequestBody bindingSessionIdRequestBody, nj.c_2 continuation);

    Object confirmOtp(ConfirmOtpRequestBody confirmOtpRequestBody, nj.c_2 continuation);

    Object createOtpSdk(CreateOtpSdkRequestBody createOtpSdkRequestBody, nj.c_2 continuation);

    Object sdkAuth(SdkAuthRequestBody sdkAuthRequestBody, nj.c_2 continuation);

    Object paymentToken(PaymentTokenRequestBody paymentTokenRequestBody, nj.c_2 continuation);

    Object createBindingOtp(CreateBindingOtpRequestBody createBindingOtpRequestBody, nj.c_2 continuation);

    Object sessionId(SessionIdRequestBody sessionIdRequestBody, nj.c_2 continuation);

    Object paymentBnplPlan(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, nj.c_2 continuation);

    /**
     * Has the same body type as paymentBnplPlan and differs only in the method chosen.
     */
    Object paymentBnplPlanAlternative(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, nj.c_2 continuation);

    Object confirmBindingOtp(ConfirmBindingOtpRequestBody confirmBindingOtpRequestBody, nj.c_2 continuation);

    Object payOnline(PayOnlineRequestBody payOnlineRequestBody, nj.c_2 continuation);

    Object spasiboBonuses(SpasiboBonusesRequestBody spasiboBonusesRequestBody, nj.c_2 continuation);

    /**
     * Unlike all the others, this call takes a ScopedContinuation instead of the common
     * continuation type, while its body type matches paymentToken.
     */
    Object paymentTokenScoped(PaymentTokenRequestBody paymentTokenRequestBody, ScopedContinuation continuation);
}
