/*
 * Sends the chosen account uid for a login process through the repository and lets the command
 * turn the outcome into an action. When the server answers that it is still processing the
 * request, the executor waits and asks again, sending at most five requests in all.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import kotlinx.coroutines.delay

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

internal class ChooseAccountCommandExecutor<ACTION>(
    private val loginApiRepository: LoginRepository
): CommandExecutor<ACTION, ChooseAccountCommand<ACTION>> {
    override suspend fun execute(command: ChooseAccountCommand<ACTION>): ACTION {
        var attemptCount = 1
        val maxAttemptsCount = 6
        // Repeats the request while the server reports that it is still processing it
        while (attemptCount < maxAttemptsCount){
            val result = loginApiRepository.chooseAccount(command.processId, LoginChooseAccountRequest(command.uid))
            // Any other response type leaves errorResponse null, so that result is returned at
            // once without a retry.
            val errorResponse = (result.value() as? LoginChooseAccountErrorResponse)?.error
            // attemptCount runs from 1 to 5, so only attempts 1 to 4 can retry. The fifth answer
            // is returned whatever it holds.
            if(errorResponse is ErrorProcessingRequest && attemptCount <  maxAttemptsCount - 1) {
                delay(errorResponse.retryAfter?.toLong() ?: 0)
                attemptCount++
            } else {
                return command.transform(result)
            }
        }
        return command.transform(Result.Fail(TechnicalFailure()))
    }
}
