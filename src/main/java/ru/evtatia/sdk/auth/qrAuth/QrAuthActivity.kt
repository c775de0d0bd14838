package ru.evtatia.sdk.auth.qrAuth

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.api.signIn.SignInRepository
import ru.evtatia.sdk.auth.qrAuth.di.QrAuthActivityComponent
import ru.evtatia.sdk.auth.qrAuth.failure.impl.QrAuthFailureViewModelFactory
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoInteractorImpl
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoViewModelFactory
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthNavHost
import ru.evtatia.sdk.auth.qrAuth.success.impl.QrAuthSuccessViewModelFactory
import ru.evtatia.sdk.auth.utils.ResourceMapper

/**
 * The QR sign-in activity: opened with [EvtaTiaAuth.qrAuth] for a scanned process, it hosts the
 * request's screens in [QrAuthNavHost]; the screens set the result and finish it.
 */
class QrAuthActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = EvtaTiaAuth.config(intent)
        val authInfo = intent.getStringExtra(EvtaTiaAuth.EXTRA_QR_AUTH_INFO)
        if (config == null || authInfo == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val component = Component(config)
        setContent {
            QrAuthNavHost(component, config, authInfo, ResourceMapper(this))
        }
    }

    /** The screens' model factories; the info screen asks the config's API host with its token. */
    private class Component(config: Config) : QrAuthActivityComponent {
        override val qrAuthInfoViewModelFactory =
            QrAuthInfoViewModelFactory(QrAuthInfoInteractorImpl(SignInRepository.create(config.apiHost, config.accessToken)))
        override val qrAuthFailureViewModelFactory = QrAuthFailureViewModelFactory()
        override val qrAuthSuccessViewModelFactory = QrAuthSuccessViewModelFactory()
    }
}
