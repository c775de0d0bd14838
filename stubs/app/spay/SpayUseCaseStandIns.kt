// Stand-in for the SPay SDK bundled in the app (renamed by its obfuscation; not served by any registry):
// the request params, use-case executors and collectors that app.payment.SuspendTask and
// app.dispatch5.DispatchLambda use. Called members only: no payment is made, no server is reached.
package app.spay

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody

/** A use case run with its params; the stand-in runs nothing. */
open class UseCaseExecutor<P> {
    open suspend fun execute(params: P, context: CoroutineContext) {}

    open fun submit(params: P) {}
}

class OtpScreenState(val request: Any?)

data class CreateOtpParams(val authorization: String, val body: CreateOtpSdkRequestBody)

data class BindingOtpRequest(val body: CreateBindingOtpRequestBody, val resend: Boolean)

data class OfferRequest(val value: String)

class BnplPlanViewModel : ViewModel() {
    val offerExecutor = UseCaseExecutor<OfferRequest>()
}

/** Collectors of the SDK's screen flows; the stand-ins drop the values. */
open class SpayCollector(val receiver: Any?, val branch: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

class SpayEventCollector(receiver: Any?, branch: Int) : SpayCollector(receiver, branch)

class SpayStateCollector(receiver: Any?, branch: Int) : SpayCollector(receiver, branch)
