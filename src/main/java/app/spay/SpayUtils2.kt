/*
 * Holds an abstract hook type whose suspend entry point forwards to an overridable no-op, plus a
 * companion of shared SDK helpers. The companion keeps mutable environment settings, where a
 * 1-based environment code is shifted to an index that picks both the base URL and the environment
 * label. The other helpers cover preference reads and writes that throw when no preferences exist,
 * amount and unit formatting, Retrofit and OkHttp checks, building a payment request, and turning
 * UiText values and url-tagged strings into plain text.
 */
package app.spay

import android.content.Context
import android.util.Base64
import android.util.Patterns
import android.util.TypedValue
import androidx.core.content.edit
import app.dispatch2.DispatchLambda
import app.logging.SdkLogger
import okhttp3.Request
import okhttp3.Response
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.api.PaymentResult
import spay.sdk.api.SPayMethod
import spay.sdk.api.model.SPaymentRequest
import kotlinx.coroutines.CoroutineDispatcher

abstract class SpayUtils2 {

    open val stateProvider: DispatchLambda? get() = null

    /**
     * Only forwards to processAsync, whose default does nothing, so subclasses change behaviour by
     * overriding processAsync.
     */
    open suspend fun runSuspend(
        slot: Any?,
        scope: CoroutineDispatcher
    ) = processAsync(slot, scope)

    open suspend fun processAsync(
        slot: Any?,
        scope: CoroutineDispatcher
    ) {}

    companion object {

        var sandboxEnabled = true
        var useNewFlow = true

        // 1-based environment code; [decrement] turns it into the index used below
        var environment = 1
        val KNOWN_ENV_CODES = intArrayOf(1, 2, 3, 4, 5, 6, 7)

        /**
         * Codes 1 to 7 map to indices 0 to 6: environment 2 gives index 1. A code of 0 throws
         * NullPointerException from decrement, and any other code outside 1 to 7 throws
         * NoWhenBranchMatchedException.
         */
        val baseUrl
            get() = when (decrement(environment)) {
                0 -> "https://gate1.sample.example/"
                1 -> "https://psi.gate1.sample.example/"
                2, 4 -> "https://ift.gate1.sample.example/"
                3 -> "https://api.mocki.io/v2/MOCK_ID/"
                5, 6 -> "https://ift.gate2.sample.example/"
                else -> throw NoWhenBranchMatchedException()
            }

        /**
         * Uses the same index as baseUrl: index 0 is PROD, 1 is PSI, and 2 through 6 are all
         * reported as IFT.
         */
        fun environmentName(): String = when (decrement(environment)) {
            0 -> "PROD"
            1 -> "PSI"
            2, 3, 4, 5, 6 -> "IFT"
            else -> throw NoWhenBranchMatchedException()
        }

        fun decrement(i: Int): Int {
            if (i == 0) throw NullPointerException()
            return i - 1
        }

        fun combineHash(hash: Int, otherHash: Int) = androidx.compose.animation.HashSteps.addHash(hash, otherHash, 31)

        fun hashWithString(text: String, hash: Int, otherHash: Int) =
            androidx.compose.foundation.text.modifiers.TextSteps.addTextHash(hash, otherHash, text)

        /**
         * Throws PreferencesUnavailableException only when the store returns no preferences;
         * otherwise the value is written asynchronously through apply.
         */
        fun setPrefString(store: PreferenceStore, key: String, value: String) {
            store.getPreferences()?.edit {
                putString(key, value)
                apply()
            } ?: throw PreferencesUnavailableException
        }

        /**
         * Returns defaultValue for a missing key; throws when there are no preferences or the
         * lookup yields null.
         */
        fun getPrefString(store: PreferenceStore, key: String, defaultValue: String): String =
            store.getPreferences()?.getString(key, defaultValue) ?: throw PreferencesUnavailableException

        /**
         * Scales by the display density and truncates: 10 dp at density 2.75 gives 27.5, returned
         * as 27.
         */
        fun dpToPx(context: Context, dp: Int): Int = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
            .toInt()

        private fun String.withMinusIfNeed(isNegative: Boolean) = if (isNegative) "-$this" else this

        // Inserts the decimal comma, groups thousands with spaces and drops a ",00" tail
        fun formatAmount(amountInKopecs: Long): String {
            // The sign is set aside and the digits are formatted without it, then withMinusIfNeed
            // puts it back: -5 gives "-0,05".
            val isNegative = amountInKopecs < 0
            val amount = amountInKopecs.toString().removePrefix("-")
            return when {
                // Two digits form a fraction-only amount: 45 gives "0,45".
                amount.length == 2 -> {
                    if (amountInKopecs == 0L) "0" else "0,$amount"
                        .withMinusIfNeed(isNegative)
                }

                amount.length > 2 -> {
                    if (amountInKopecs == 0L) "0" else {
                        // Puts the comma before the last two digits: 123456 becomes "1234,56".
                        var amountFormatted = "${amount.replaceRange(amount.length - 2, amount.length - 2, ",")}"
                        var i = 0
                        // Walks left from the digit before the comma and puts a space before every
                        // third digit, except at the start; an insert at j leaves positions left
                        // of j unchanged, so 12345678 gives "123 456,78".
                        for (j in amountFormatted.length - 4 downTo 0) {
                            i++
                            if (i != 0 && i % 3 == 0 && j != 0)
                                amountFormatted = "${amountFormatted.replaceRange(j, j, " ")}"
                        }
                        // A zero fraction is dropped together with its comma: 100000 becomes "1
                        // 000,00" and then "1 000".
                        if (amountFormatted[amountFormatted.length - 1] == '0' &&
                            amountFormatted[amountFormatted.length - 2] == '0'
                        ) {
                            amountFormatted = "${
                                amountFormatted.removeRange(amountFormatted.length - 3, amountFormatted.length)
                            }"
                        }
                        amountFormatted.withMinusIfNeed(isNegative)
                    }
                }

                // Only single digits reach here: 0 gives "0", and 5 falls through to "0,05".
                amountInKopecs == 0L -> "0"

                else -> "0,0$amount".withMinusIfNeed(isNegative)
            }
        }

        /**
         * True only for a 2xx raw response that has a body and no error body.
         */
        fun retrofit2.Response<*>.isSuccessfulResponse(): Boolean =
            raw().isSuccessful && body() != null && errorBody() == null

        /**
         * Always uses the WithBonuses method and passes an empty string after dataMetricsModel;
         * bank is moved after serialNumbers in the request's arguments.
         */
        fun startPayment(
            flow: spay.sdk.PaymentLauncher,
            context: Context,
            envName: String?,
            bank: String?,
            otp: String,
            serialNumbers: String,
            dataMetricsModel: String,
            block: ((PaymentResult) -> Unit)?
        ) = flow.a(
            SPayMethod.WithBonuses,
            SPaymentRequest(context, envName, otp, serialNumbers, bank, dataMetricsModel, "", block)
        )

        fun readRequestBody(request: Request) {
            runCatching { }.onFailure {
                SdkLogger.log("READ BODY EXCEPTION")
                SdkLogger.log(it.toString())
            }
        }

        fun readResponseBody(response: Response) {
            runCatching { }.onFailure {
                SdkLogger.log("READ BODY EXCEPTION")
                SdkLogger.log(it.toString())
            }
        }

        /**
         * Decodes with the DEFAULT flag and reads the bytes as UTF-8; malformed Base64 makes
         * Base64.decode throw IllegalArgumentException.
         */
        fun decodeBase64(s: String): String = String(Base64.decode(s, Base64.DEFAULT), Charsets.UTF_8)

        /**
         * OkHttp always yields at least one path segment, so the index stays in range: a path /a/b
         * gives "b", and a trailing slash gives an empty string.
         */
        fun lastPathSegment(request: Request): String =
            request.url.pathSegments[request.url.pathSize - 1]

        /**
         * "-1" is treated as absent; any other value, null included, is returned as is.
         */
        fun nullIfMinusOne(s: String?): String? = if (s == "-1") null else s

        /**
         * Spaces are removed before parsing, so "1 234" gives 1234; null, non-numeric or
         * out-of-Int-range text gives 0.
         */
        fun parseIntIgnoringSpaces(s: String?): Int = s?.replace(" ", "")?.toIntOrNull() ?: 0

        /**
         * The formatted amount and the given string become the pattern's two arguments, turned
         * into text later by resolveText.
         */
        inline fun currencyText(value: Long, str: String) = StringResource(
            R.string.spay_currency_pattern,
            listOf(formatAmount(value), str)
        )

        @JvmStatic
        fun resolveText(source: UiText, context: Context): String = when (source) {
            is TextValue -> source.text.toString()
            is StringResource -> {
                val resId = source.resId
                val args = source.args
                // With no arguments the resource string is read without formatting.
                if (args.isEmpty()) {
                    context.getString(resId)
                } else {
                    // Arguments that are themselves UiText are resolved recursively first, so
                    // nested resources format fully; other values pass through unchanged.
                    val resolvedArgs = args.map { NodeState ->
                        if (NodeState is UiText) {
                            resolveText(NodeState, context)
                        } else {
                            NodeState
                        }
                    }.toTypedArray()
                    context.getString(resId, *resolvedArgs)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // Strips each <url=>…</url> pair and records the tagged range of the cleaned text
        fun parseUrlTags(str: String): ParsedStringData {
            var res = ParsedStringData("", listOf(), listOf())
            var str = Regex(Patterns.WEB_URL.toString()).replace(str) { matchResult ->
                val url = matchResult.value
                url
            }

            while (str.contains("<url=>") && str.contains("</url>")) {

                // Both indices are taken before this pair is removed, and earlier pairs are
                // already gone, so every recorded range refers to the final text; the !! holds
                // because the loop condition found both tags.
                val prefixIndex = Regex("<url=>").find(str)?.range?.first!!
                // Subtracting the six characters of the opening tag gives the closing tag's start
                // in the cleaned text: "ab<url=>cd</url>" gives 2 and 4, the span of "cd" in
                // "abcd".
                val postfixIndex = Regex("</url>").find(str)?.range?.first!! - 6

                str = str.replaceFirst("<url=>", "")
                    .replaceFirst("</url>", "")

                res = res.copy(
                    substringIndexes = res.substringIndexes + SubstringIndexes(
                        prefixIndex, postfixIndex
                    )
                )
            }
            // Only the cleaned text and the collected ranges are filled in; the third list stays
            // empty as created.
            res = res.copy(resultString = str)
            return res
        }
    }
}
