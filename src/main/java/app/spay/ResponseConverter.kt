/*
 * Groups several jobs in one class. A Retrofit converter parses a response body as HTML into an
 * XmlResult, and a loop runs redirect handlers until one returns a real result. Companion helpers
 * build a SHA-256 hex string and map a fraud-monitoring check result to a screen helper. The
 * companion also holds many separately created instances used as named values, plus mutable static
 * fields such as screenComponent that other classes read for their dependencies.
 */
package app.spay

import retrofit2.Converter
import okhttp3.ResponseBody
import org.jsoup.parser.Parser
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import spay.sdk.RedirectActivity
import app.service.binding.ServiceBindingLambda
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

class ResponseConverter : Marker, Converter<ResponseBody, Any>, Listener, IntCallback, PaymentDependency {
    /**
     * Handlers are tried in list order, and the first accepted attempt that gives some result
     * wins. Later handlers are not consulted. An empty list, or no result, gives NoneResult.
     */
    suspend fun runHandlers(
        list: List<RedirectHandler>,
        activity: RedirectActivity,
    ): Any {

        // Example: with handlers A, B, C, where A cannot handle the activity and B returns
        // NoneResult, C's result is returned; a null result counts the same as NoneResult and the
        // loop moves on.
        for (r in list) {
            if (!r.canHandle(activity)) {
                continue
            }
            val acceptAttemptResult = r.handleRedirect(activity, 2)
            if (acceptAttemptResult != null && acceptAttemptResult !is NoneResult) {
                return acceptAttemptResult
            }
        }
        // No handler produced a result
        val result = NoneResult.INSTANCE
        return result
    }



    override fun onEvent(code: Int) {

    }

    override fun convert(responseBody: ResponseBody): Any {
        // string() reads the whole body into memory at once, and OkHttp closes the body
        // afterwards, so it cannot be read a second time.
        val inputString = responseBody.string()

        // Parse the body as HTML with an empty base URI
        val document = Parser.parse(inputString, "")

        val finalResult = XmlResult(document)
        return finalResult
    }

    companion object {
        val singletonE: ResponseConverter = ResponseConverter()
        /**
         * Read by CardSelectionFragment.injectDependencies; while it is null, that fragment
         * injects nothing, so it must be set before such screens build their dependencies.
         */
        var screenComponent: AppComponent2? = null
        var paymentResultCallback: ServiceBindingLambda? = null
        var sharedO: Int = 0

        /** The fraud-monitoring screens' lifecycle and button events, as they hand them to their view models. */
        val VIEW_APPEARED = ResponseConverter()
        val VIEW_DISAPPEARED = ResponseConverter()
        val CONFIRM_CLICK = ResponseConverter()
        val CANCEL_CLICK = ResponseConverter()
        val paymentMethodsClick = ResponseConverter()

        val singletonB: ResponseConverter = ResponseConverter()

        val singletonC: ResponseConverter = ResponseConverter()

        val singletonD: ResponseConverter = ResponseConverter()

        val singletonF: ResponseConverter = ResponseConverter()
        val singletonG: ResponseConverter = ResponseConverter()
        val singletonH: ResponseConverter = ResponseConverter()
        val singletonI: ResponseConverter = ResponseConverter()
        val singletonJ: ResponseConverter = ResponseConverter()
        val singletonK: ResponseConverter = ResponseConverter()
        val singletonL: ResponseConverter = ResponseConverter()
        val singletonP: ResponseConverter = ResponseConverter()
        val singletonQ: ResponseConverter = ResponseConverter()
        val singletonR: ResponseConverter = ResponseConverter()
        val singletonS: ResponseConverter = ResponseConverter()
        val singletonT: ResponseConverter = ResponseConverter()
        val singletonU: ArityLambda = ArityLambda(2)
        val singletonV: ResponseConverter = ResponseConverter()
        val singletonW: ResponseConverter = ResponseConverter()


        fun sha256Hex(input: String): String? {
            return try {
                val digest = try {
                    MessageDigest.getInstance("SHA-256")
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                    null
                }
                // If getInstance failed, digest is null and the !! throws a NullPointerException,
                // which the outer catch turns into a null return.
                digest!!.reset()

                val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))

                // Convert bytes to hex string
                val sb = StringBuilder(hashBytes.size * 2)
                for (b in hashBytes) {
                    // Masking with 0xff makes each byte non-negative and %02x pads to two digits;
                    // for example, byte -1 gives ff and byte 10 gives 0a, so a 32-byte digest
                    // yields 64 lowercase characters.
                    sb.append(String.format("%02x", b.toInt() and 0xff))
                }
                sb.toString()
            } catch (e: Exception) {
                null

            }
        }

        fun fromFraudMonResult(result: FraudMonCheckResult?): SpayUtils2 {
            // A missing check result maps to NoOpHelper, the same as an unmatched one.
            if (result == null) return NoOpHelper.INSTANCE

            // Branches are tried top to bottom with exact, case-sensitive matches. REVIEW with
            // isClientBlock true, REVIEW with a factor other than SMSP or HINT, and any other
            // action code all reach the else branch. DENY always matches one of its two branches,
            // split by isClientBlock.
            return when {
                // REVIEW + SMSP
                result.actionCode == "REVIEW" &&
                        result.confirmMethodFactor == "SMSP" &&
                        !result.isClientBlock -> {
                    ReviewDeny(result)
                }

                // REVIEW + HINT
                result.actionCode == "REVIEW" &&
                        result.confirmMethodFactor == "HINT" &&
                        !result.isClientBlock -> {
                    ReviewHint(result)
                }

                // DENY
                result.actionCode == "DENY" &&
                        !result.isClientBlock -> {
                    Deny(result)
                }

                // DENY + isClientBlock=true
                result.actionCode == "DENY" &&
                        result.isClientBlock -> {
                    ClientBlockDeny(result)
                }

                // в остальных случаях ничего не делаем
                else -> NoOpHelper.INSTANCE
            }
        }
    }


}
