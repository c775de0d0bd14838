/*
 * Completes a suspended bank-app authorization when a redirect Intent arrives. It builds an auth
 * outcome from the intent according to SpayUtils2.environment, dispatches a metric event, and
 * turns the outcome into a BankAuthResult. It then marks the session's flowState and router as
 * completed and resumes the waiting continuation once, and only if that continuation is still
 * active.
 */
package app.spay

import android.content.Intent
import android.os.Parcelable
import androidx.core.util.Consumer
import kotlinx.coroutines.CancellableContinuation
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.FakeBankAuthData

internal class RedirectResultConsumer(
    private val session: BankAppAuthHandler,
    private val activity: RedirectActivity,
    private val mode: Int,
    private val job: CancellableContinuation<BankAuthResult>,
) : Consumer<Intent> {
    override fun accept(intent: Intent) {
        val authParams = session.authParams
        val analytics = session.analytics
        val context = activity
        val step2 = mode
        // A mode of 0 throws before the intent is examined.
        if (step2 == 0) {
            throw NullPointerException()
        }

        val extras = intent.extras
        val shouldHandle = extras!=null&&extras.containsKey("FAKE_BANK_AUTH_INTENT_KEY") || intent.data!= null
        val authIntent = intent
        // An intent with neither the fake-auth extra nor a data URI returns here without resuming
        // job, which stays suspended.
        if (!shouldHandle) {
            return
        }

        val environment = SpayUtils2.environment
        val authResult = when {

            // In environment 6 the outcome comes from a FakeBankAuthData extra. A missing extra,
            // or one of another type, gives a failed outcome with null fields.
            environment ==  6-> {
                val fakeAuthData = authIntent.getParcelableExtra<Parcelable>("FAKE_BANK_AUTH_INTENT_KEY") as? FakeBankAuthData
                if ((fakeAuthData != null))  {
                   AuthOutcome(true, fakeAuthData.state, fakeAuthData.nonce, fakeAuthData.authCode)
                } else {
                   AuthOutcome(false, null, null, null)
                }
            }

            // In environments 5 and 4 the parsed fields are kept, but success is forced to true.
            environment == 5 || environment == 4 -> {
                val authResult1 = authParams.parse(authIntent)
                 AuthOutcome(true, authResult1.state, authResult1.nonce, authResult1.authCode)
            }

            else -> { authParams.parse(authIntent)
            }
        }

        val context2 = context.baseContext

        // Only a success of exactly true takes the first branch, so a null success counts as
        // failure unless the environment is 5 or 4.
        val resultObj =
            if ( authResult.success == true) {
                emit(
                     analytics,
                    step2,
                    LogCode.LC_BANK_APP_AUTH_GOOD,
                    ConfigSnapshot.LC_BANK_APP_SDK_AUTH_GOOD
                )
              val  resultObj1 = BankAuthResult(authResult, null, true)
                resultObj1
            } else if (SpayUtils2.environment.let { it == 5 || it == 4 }) {
                emit(
                    analytics,
                    step2,
                    LogCode.LC_BANK_APP_AUTH_GOOD,
                    ConfigSnapshot.LC_BANK_APP_SDK_AUTH_GOOD
                )
                val resultObj2 =  BankAuthResult(authResult, null, true)

                resultObj2
            } else {
                emit(
                    analytics,
                    step2,
                    LogCode.LC_BANK_APP_AUTH_FAIL,
                    ConfigSnapshot.LC_BANK_APP_SDK_AUTH_FAIL
                )
                // The error text comes from a string resource, read through the activity's base
                // context.
                val error =  context2.getString(R.string.spay_exception_bank_auth_failed)

                 BankAuthResult(null, error,false)
            }


        session.flowState.completed =  true

        session.router.completed =  true

        // resume is called only while job is active. The cancel that follows has no effect on a
        // continuation that was just resumed.
        val activeDeferred =
            if (job.isActive) {
                job
            } else {
                null
            }

        activeDeferred?.resume(resultObj, null)

         job.cancel(null)
    }

    private fun emit(
        analytics: EventDispatcher,
        step: Int,
        success: LogCode,
        fail:  ConfigSnapshot,
    ) {
        // The dispatched code depends on step, not on the auth outcome. With mode 2 a success call
        // dispatches LogCode.LC_BANK_APP_AUTH_GOOD, while with mode 1 it dispatches
        // ConfigSnapshot.LC_BANK_APP_SDK_AUTH_GOOD.
        if (step == 2) {
            val eventModel = MetricEvent(success, 4, 12)
            analytics.dispatch(eventModel)
        } else {
            val eventModel =MetricEvent(fail, 3, 12)

             analytics.dispatch(eventModel)
        }
    }
}
