/*
 * Opens the account screens for a user who is already signed in. onCreate reads the Config from
 * the launching intent and needs both the config and its access token; without either it finishes
 * at once as cancelled. Otherwise it builds one Component that wires repositories over the
 * config's API host into the profile interactor and the screens' model factories. It then hands
 * the component, a fresh ResultData and the mapped process type to AccountNavHost, which draws the
 * screens.
 */
package ru.evtatia.sdk.auth

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.email.confirm.impl.AuthEmailConfirmInteractor
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmViewModelFactory
import ru.evtatia.sdk.auth.email.enter.impl.AuthEmailEnterInteractor
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory
import ru.evtatia.sdk.auth.login.impl.AuthLoginEnterInteractor
import ru.evtatia.sdk.auth.login.impl.LoginEnterViewModelFactory
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractorImpl
import ru.evtatia.sdk.auth.nickname.impl.NicknameViewModelFactory
import ru.evtatia.sdk.auth.passport.impl.PassportProfileAnalyticsLogger
import ru.evtatia.sdk.auth.passport.impl.PassportProfileInteractorImpl
import ru.evtatia.sdk.auth.password.create.impl.AuthPasswordCreateInteractor
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateViewModelFactory
import ru.evtatia.sdk.auth.password.enter.impl.AuthPasswordEnterInteractor
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterViewModelFactory
import ru.evtatia.sdk.auth.password.finish.impl.PasswordFinishViewModelFactory
import ru.evtatia.sdk.auth.phone.confirm.impl.AuthPhoneConfirmInteractor
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmViewModelFactory
import ru.evtatia.sdk.auth.phone.enter.impl.AuthPhoneEnterInteractor
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterViewModelFactory
import ru.evtatia.sdk.auth.router.account.AccountNavHost
import ru.evtatia.sdk.auth.router.auth.LoginProcessMapper
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory
import ru.evtatia.sdk.auth.utils.ResourceMapper

/**
 * The account activity: opened with [EvtaTiaAuth.account] for a signed-in account (the config's
 * access token), it hosts the passport profile and its steps in [AccountNavHost].
 */
class AccountEntryActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The token comes only from the config carried in the intent, so a caller that omits
        // accessToken gets a cancelled result.
        val config = EvtaTiaAuth.config(intent)
        val token = config?.accessToken
        if (config == null || token == null) {
            // RESULT_CANCELED is set before finish so that the launching caller gets it.
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // Each onCreate builds a new component, so the repositories and factories are made again
        // after the activity is recreated.
        val component = Component(config, token)
        val resultData = ResultData()
        // Maps the config's own ProcessType to the API's enum by constant name. A constant whose
        // name is missing from the API enum makes valueOf throw IllegalArgumentException.
        val processMapper = LoginProcessMapper(ProcessType.valueOf(config.processType.name))
        setContent {
            // A config without remoteConfig falls back to a default RemoteConfig().
            AccountNavHost(component, config, null, resultData, config.remoteConfig ?: RemoteConfig(), processMapper, ResourceMapper(this))
        }
    }

    /** The profile's interactor and the screens' model factories, all over the config's API host. */
    private class Component(config: Config, token: String) : AccountEntryActivityComponent {
        /**
         * One login repository and one account repository are shared by every interactor below, so
         * all screens talk to the same API host.
         */
        private val login = LoginRepository.create(config.apiHost)
        private val accounts = AccountRepository.create(config.apiHost)
        /**
         * Only the profile interactor is given the access token; the other screens work through
         * the repositories alone.
         */
        override val passportProfileInteractor = PassportProfileInteractorImpl(token, accounts)
        override val passportProfileAnalyticsLogger: PassportProfileAnalyticsLogger? = null
        override val nicknameViewModelFactory = NicknameViewModelFactory(NicknameInteractorImpl(accounts), null)
        override val phoneEnterViewModelFactory = PhoneEnterViewModelFactory(AuthPhoneEnterInteractor(login), null)
        override val phoneConfirmViewModelFactory = PhoneConfirmViewModelFactory(AuthPhoneConfirmInteractor(login), null)
        override val emailEnterViewModelFactory = EmailEnterViewModelFactory(AuthEmailEnterInteractor(login), null)
        override val emailConfirmViewModelFactory = EmailConfirmViewModelFactory(AuthEmailConfirmInteractor(login), null)
        override val loginEnterViewModelFactory = LoginEnterViewModelFactory(AuthLoginEnterInteractor(login))
        override val passwordEnterViewModelFactory = PasswordEnterViewModelFactory(AuthPasswordEnterInteractor(login))
        /**
         * Creating a password goes through the password recovery repository, not the login one.
         */
        override val passwordCreateViewModelFactory = PasswordCreateViewModelFactory(AuthPasswordCreateInteractor(PasswordRecoveryRepository.create(config.apiHost)))
        override val passwordFinishViewModelFactory = PasswordFinishViewModelFactory(null)
        override val selectAccountViewModelFactory = SelectAccountViewModelFactory(login)
    }
}
