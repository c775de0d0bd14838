/*
 * Hosts the 2FA screens in an activity. createIntent packs a Config into the intent, and onCreate
 * reads it back, builds the client, API, repository and interactors through TwoFaModule, and hands
 * them to TwoFaNavHost. Both the close callback and the success callback of the nav host end in
 * finishWith, which sets the result and then finishes.
 */
package ru.evtatia.sdk.two_fa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import ru.evtatia.sdk.two_fa.di.TwoFaModule
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

/**
 * Hosts the 2FA flow; finishes with RESULT_OK once the code is confirmed, RESULT_CANCELED when
 * closed.
 */
class EntryPointActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must hold a Config; an intent not built by createIntent makes this cast throw.
        @Suppress("DEPRECATION")
        val config = intent.getSerializableExtra(EXTRA_CONFIG) as Config
        // Every onCreate builds a new module, so a recreated activity gets a fresh client, API and
        // repository.
        val module = TwoFaModule()
        val api = module.provideTwoFaApi(config, module.provideHttpClient(this, config))
        val repository = module.provideAuthenticatorRepository(api)
        setContent {
            MaterialTheme {
                TwoFaNavHost(
                    config = config,
                    authenticatorRepository = repository,
                    smsConfirmInteractor = module.provideSmsConfirmInteractor(repository),
                    emailConfirmInteractor = module.provideEmailConfirmInteractor(repository),
                    phoneCallInteractor = module.providePhoneCallInteractor(repository),
                    resourceMapper = ResourceMapper(this),
                    analyticsLogger = EvtaTiaTwoFa.twoFaAnalyticsLogger,
                    onConfirmClosed = { finishWith(Activity.RESULT_CANCELED) },
                    onConfirmSuccess = { finishWith(Activity.RESULT_OK) },
                )
            }
        }
    }

    private fun finishWith(resultCode: Int) {
        // The result is set before finish so that it is what the caller receives.
        setResult(resultCode)
        finish()
    }

    companion object {
        private const val EXTRA_CONFIG = "ru.evtatia.sdk.two_fa.CONFIG"

        /**
         * Config is Serializable, which putExtra needs; this intent carries the extra under the
         * key that onCreate reads.
         */
        fun createIntent(context: Context, config: Config): Intent =
            Intent(context, EntryPointActivity::class.java).putExtra(EXTRA_CONFIG, config)
    }
}
