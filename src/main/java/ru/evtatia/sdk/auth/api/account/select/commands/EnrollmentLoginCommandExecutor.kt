/*
 * Performs the enrollment login through the login repository, then records the OAuth link status
 * as linked before mapping the result to an action.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginEnrollmentRequest

internal class EnrollmentLoginCommandExecutor<ACTION>(
    private val loginRepository: LoginRepository,
    private val resultData: ResultData
) : CommandExecutor<ACTION, EnrollmentLoginCommand<ACTION>> {
    override suspend fun execute(command: EnrollmentLoginCommand<ACTION>): ACTION {
        val result = loginRepository.login(LoginEnrollmentRequest(command.processId, command.uid))
        // The status is set as soon as the call returns, whatever the result holds.
        resultData.setOauthLinkStatus(OauthResult.OauthLinkStatus.ACCOUNT_LINKED)
        return command.transform(result)
    }
}
