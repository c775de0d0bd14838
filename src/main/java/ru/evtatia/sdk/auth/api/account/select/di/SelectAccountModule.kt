/*
 * Builds the account-selection screen as a fragment backed by a runtime view model. The model
 * starts in the single Content state, reduces actions with SelectAccountBusinessLogic and runs
 * commands through a SelectAccountCommandProcessor that owns four executors. Each executor wraps
 * one repository. The fragment gets the model plus the router, process mapper and resource mapper
 * it needs to act on effects.
 */
package ru.evtatia.sdk.auth.api.account.select.di

import androidx.fragment.app.Fragment
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.api.account.select.SelectAccount
import ru.evtatia.sdk.auth.api.account.select.SelectAccountFragment
import ru.evtatia.sdk.auth.api.account.select.commands.ChooseAccountCommandExecutor
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentCommandExecutor
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentLoginCommandExecutor
import ru.evtatia.sdk.auth.api.account.select.commands.PasswordRecoveryChooseAccountCommandExecutor
import ru.evtatia.sdk.auth.api.account.select.impl.SelectAccountAnalyticsLogger
import ru.evtatia.sdk.auth.api.account.select.impl.SelectAccountBusinessLogic
import ru.evtatia.sdk.auth.api.account.select.impl.SelectAccountCommandProcessor
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.Router
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModelFactory
import ru.evtatia.sdk.march.just

internal class SelectAccountModule {
    /**
     * Every call builds a new model, logic and executor set, so nothing is shared between
     * fragments except the repositories passed in. The login repository backs two executors: plain
     * account choice and enrollment login.
     */
    fun provideSelectAccountFragment(
        loginApiRepository: LoginRepository,
        enrollmentApiRepository: EnrollmentRepository,
        passwordRecoveryRepository: PasswordRecoveryRepository,
        serverTimeRepository: ServerTimeRepository,
        router: Router,
        processMapper: ProcessMapper,
        resourceMapper: ResourceMapper,
        analyticsLogger: AnalyticsLogger?,
        resultData: ResultData,
    ): Fragment {
        // The optional analytics logger goes through let, so a null logger leaves the business
        // logic with null and no analytics is sent. A non-null logger is wrapped in
        // SelectAccountAnalyticsLogger, which filters events for this screen.
        val model = RuntimeViewModelFactory(
            mediatorTag = "selectAccount",
            initialState = just(SelectAccount.State.Content),
            initialLogic = SelectAccountBusinessLogic(serverTimeRepository, analyticsLogger?.let(::SelectAccountAnalyticsLogger)),
            commandProcessor = SelectAccountCommandProcessor(
                chooseAccountCommandExecutor = ChooseAccountCommandExecutor(loginApiRepository),
                enrollmentCommandExecutor = EnrollmentCommandExecutor(enrollmentApiRepository),
                enrollmentLoginCommandExecutor = EnrollmentLoginCommandExecutor(
                    loginRepository = loginApiRepository,
                    resultData = resultData
                ),
                passwordRecoveryChooseAccountCommandExecutor = PasswordRecoveryChooseAccountCommandExecutor(
                    passwordRecoveryRepository = passwordRecoveryRepository
                )
            )::invoke
        )
        // The processor is passed as its invoke function reference, so the model calls it as a
        // plain function for every command the logic emits.
        return SelectAccountFragment(
            model = model,
            router = router,
            processMapper = processMapper,
            resourceMappers = resourceMapper
        )
    }
}
