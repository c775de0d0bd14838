package app.spay

import kotlinx.coroutines.withContext

/**
 * Holds the event sink, token parameters and coroutine context shared by both entry points; no
 * mutable state is kept between calls.
 */
class BnplPaymentCoroutine(
    private val reportEvent: ReportEventContinuation,
    private val tokenParams: GetPaymentTokenParams,
    private val context: qm.y_2
) {

    /**
     * Passes [IsEnabledByUser] (false) to the BNPL handler, if one is registered,
     * then runs [PaymentTokenRequest] on [context] combined with a new job
     *
     */
    suspend operator fun invoke() {
        // Notify the BNPL handler
        val featureHandler = reportEvent.features.flags[ProductType.BNPL] as BnplFeatureHandler?
        featureHandler?.handleEvent(IsEnabledByUser(false))

        // Send request
        withContext(
            context + qm.f0_2.e(),
            PaymentTokenRequest(reportEvent, tokenParams, context, null)
        )
    }


    /**
     * Runs the payment token workflow without notifying the BNPL handler
     *
     */
    suspend fun invokeWithoutFeatureToggle() {
        // Skips the IsEnabledByUser notification that invoke() sends before the request.
        reportEvent.runDerivedPlatformWorkflow(
            getPaymentTokenParams = tokenParams,
            launchContext = context
        )
    }

}
