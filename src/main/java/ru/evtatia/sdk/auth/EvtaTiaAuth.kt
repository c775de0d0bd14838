package ru.evtatia.sdk.auth

import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.auth.qrAuth.QrAuthActivity
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Entry of the sign-in SDK: the intent that opens its flow for the host's config. The activity
 * answers RESULT_OK with the access token and the account's uid, or RESULT_CANCELED.
 */
object EvtaTiaAuth {
    const val EXTRA_ACCESS_TOKEN = "ru.evtatia.sdk.auth.accessToken"
    const val EXTRA_UID = "ru.evtatia.sdk.auth.uid"
    internal const val EXTRA_QR_AUTH_INFO = "ru.evtatia.sdk.auth.qrAuthInfo"
    private const val EXTRA_CONFIG = "ru.evtatia.sdk.auth.config"

    // The config is no Parcelable: the intent names it, kept here until the activity takes it.
    private val configs = ConcurrentHashMap<String, Config>()

    fun auth(context: Context, config: Config): Intent {
        val key = UUID.randomUUID().toString()
        configs[key] = config
        return Intent(context, AuthEntryActivity::class.java).putExtra(EXTRA_CONFIG, key)
    }

    /** Opens the profile of the signed-in account (config.accessToken); it answers RESULT_CANCELED when left. */
    fun account(context: Context, config: Config): Intent {
        val key = UUID.randomUUID().toString()
        configs[key] = config
        return Intent(context, AccountEntryActivity::class.java).putExtra(EXTRA_CONFIG, key)
    }

    /** Opens the QR sign-in request (authInfo: the scanned process id) for the signed-in account (config.accessToken). */
    fun qrAuth(context: Context, config: Config, authInfo: String): Intent {
        val key = UUID.randomUUID().toString()
        configs[key] = config
        return Intent(context, QrAuthActivity::class.java).putExtra(EXTRA_CONFIG, key).putExtra(EXTRA_QR_AUTH_INFO, authInfo)
    }

    internal fun config(intent: Intent): Config? = intent.getStringExtra(EXTRA_CONFIG)?.let { configs[it] }
}
