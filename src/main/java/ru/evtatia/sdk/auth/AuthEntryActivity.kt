/*
 * Runs the sign-in flow and returns its outcome to the caller. onCreate reads the Config from the
 * launching intent and finishes at once as cancelled when there is none. Otherwise it builds a
 * Component that wires repositories over the config's API host into each screen's model factory.
 * It then hands the component, a fresh ResultData and the mapped process type to AuthNavHost.
 * finishWithResult is the one place that ends the activity with RESULT_OK, carrying the access
 * token and the account's uid.
 */
package ru.evtatia.sdk.auth

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsInteractorImpl
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsViewModelFactory
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.email.confirm.impl.AuthEmailConfirmInteractor
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmViewModelFactory
import ru.evtatia.sdk.auth.email.enter.impl.AuthEmailEnterInteractor
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessInteractor
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessViewModelFactory
import ru.evtatia.sdk.auth.loading.impl.AuthLoadingInteractor
import ru.evtatia.sdk.auth.loading.impl.AuthLoadingViewModelFactory
import ru.evtatia.sdk.auth.login.impl.AuthLoginEnterInteractor
import ru.evtatia.sdk.auth.login.impl.LoginEnterViewModelFactory
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundInteractorImpl
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundViewModelFactory
import ru.evtatia.sdk.auth.password.create.impl.AuthPasswordCreateInteractor
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateViewModelFactory
import ru.evtatia.sdk.auth.password.enter.impl.AuthPasswordEnterInteractor
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterViewModelFactory
import ru.evtatia.sdk.auth.password.finish.impl.PasswordFinishViewModelFactory
import ru.evtatia.sdk.auth.phone.confirm.impl.AuthPhoneConfirmInteractor
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmViewModelFactory
import ru.evtatia.sdk.auth.phone.enter.impl.AuthPhoneEnterInteractor
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterViewModelFactory
import ru.evtatia.sdk.auth.router.auth.AuthNavHost
import ru.evtatia.sdk.auth.router.auth.LoginProcessMapper
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory
import ru.evtatia.sdk.auth.utils.ResourceMapper

/**
 * The sign-in activity: opened with [EvtaTiaAuth.auth], it hosts the flow's screens in
 * [AuthNavHost] and finishes with the signed-in account's token, or cancelled.
 */
class AuthEntryActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no config in the intent there is no API host to build repositories over, so the
        // flow cannot start.
        val config = EvtaTiaAuth.config(intent)
        if (config == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val component = Component(config)
        val resultData = ResultData()
        // The mapping is by constant name, as in the account activity, so both config and API
        // enums must keep matching names, or valueOf throws.
        val processMapper = LoginProcessMapper(ProcessType.valueOf(config.processType.name))
        setContent {
            // The remote texts default to an empty RemoteConfig() when the host gave none.
            AuthNavHost(component, config, resultData, config.remoteConfig ?: RemoteConfig(), processMapper, ResourceMapper(this))
        }
    }

    /** Ends the sign-in with the access token (key) of the account. */
    fun finishWithResult(key: String, userAccount: UserAccount) {
        // The token goes under EXTRA_ACCESS_TOKEN and the uid under EXTRA_UID; setResult must come
        // before finish, or the caller receives no data.
        setResult(RESULT_OK, Intent().putExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN, key).putExtra(EvtaTiaAuth.EXTRA_UID, userAccount.uid))
        finish()
    }

    /** The screens' model factories, all over the config's API host. */
    private class Component(config: Config) : AuthEntryActivityComponent {
        /**
         * One login repository backs every interactor that uses it here, so they all share the
         * same API host.
         */
        private val login = LoginRepository.create(config.apiHost)
        override val loginEnterViewModelFactory = LoginEnterViewModelFactory(AuthLoginEnterInteractor(login))
        override val phoneEnterViewModelFactory = PhoneEnterViewModelFactory(AuthPhoneEnterInteractor(login), null)
        override val phoneConfirmViewModelFactory = PhoneConfirmViewModelFactory(AuthPhoneConfirmInteractor(login), null)
        override val emailEnterViewModelFactory = EmailEnterViewModelFactory(AuthEmailEnterInteractor(login), null)
        override val emailConfirmViewModelFactory = EmailConfirmViewModelFactory(AuthEmailConfirmInteractor(login), null)
        override val passwordEnterViewModelFactory = PasswordEnterViewModelFactory(AuthPasswordEnterInteractor(login))
        /**
         * Accepting the terms goes through the enrollment repository, made over the same API host.
         */
        override val acceptTermsViewModelFactory = AcceptTermsViewModelFactory(AcceptTermsInteractorImpl(EnrollmentRepository.create(config.apiHost)), null)
        override val passwordFinishViewModelFactory = PasswordFinishViewModelFactory(null)
        override val passwordCreateViewModelFactory = PasswordCreateViewModelFactory(AuthPasswordCreateInteractor(PasswordRecoveryRepository.create(config.apiHost)))
        override val selectAccountViewModelFactory = SelectAccountViewModelFactory(login)
        /**
         * Unlike the other factories, the loading factory is given the whole config, not just
         * repositories.
         */
        override val authLoadingViewModelFactory = AuthLoadingViewModelFactory(AuthLoadingInteractor(login), config)
        /**
         * Finishing with success needs both the account repository and the shared login
         * repository.
         */
        override val authFinishingSuccessViewModelFactory =
            AuthFinishingSuccessViewModelFactory(AuthFinishingSuccessInteractor(AccountRepository.create(config.apiHost), login))
        /**
         * The not-found factory gets the config through a lazy wrapper, so it is read only when
         * the factory first asks for it.
         */
        override val oauthNotFoundViewModelFactory = OauthNotFoundViewModelFactory(OauthNotFoundInteractorImpl.create(config.apiHost), lazy { config })
    }
}
