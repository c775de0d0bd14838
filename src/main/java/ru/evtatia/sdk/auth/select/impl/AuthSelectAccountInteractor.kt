package ru.evtatia.sdk.auth.select.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.auth.utils.callApi

/**
 * The account choice over the login API: the chosen account of a live process is sent, a new
 * account starts registration with the e-mail given.
 */
internal class AuthSelectAccountInteractor(private val repository: LoginRepository) : SelectAccountInteractor {

    override suspend fun checkExpiration(
        processId: String,
        expireAt: OffsetDateTime?,
        uid: String?,
        processType: ProcessType
    ): SelectAccount.Action = withContext(Dispatchers.IO) {
        if (expireAt?.isBefore(OffsetDateTime.now()) == true || uid == null) return@withContext SelectAccount.Action.ProcessExpired
        repository.chooseAccount(processId, uid).fold(
            onSuccess = {
                when (processType) {
                    ProcessType.ENROLLMENT -> SelectAccount.Action.EnrollmentSuccess(it)
                    ProcessType.PASSWORD_RECOVERY -> SelectAccount.Action.PasswordRecoverySelectAccountSuccess(it)
                    else -> SelectAccount.Action.SelectAccountSuccess(it)
                }
            },
            onFailure = { SelectAccount.Action.ShowFailure(it as? Failure ?: TechnicalFailure()) }
        )
    }

    override suspend fun setEmail(
        processType: ProcessType,
        processId: String,
        prefilledEmail: String,
        addToBackStack: Boolean
    ): SelectAccount.Action =
        callApi({ repository.setEmail(processId, prefilledEmail) }, { SelectAccount.Action.CreateAccountSuccess(it) }) { SelectAccount.Action.ShowFailure(it) }
}
