/*
 * Sends the chosen account's uid to the password-recovery repository under the command's
 * processId, then passes the result to the command's own transform, which turns it into the next
 * ACTION.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountRequest

internal class PasswordRecoveryChooseAccountCommandExecutor<ACTION>(
    private val passwordRecoveryRepository: PasswordRecoveryRepository
) : CommandExecutor<ACTION, PasswordRecoveryChooseAccountCommand<ACTION>> {

    override suspend fun execute(command: PasswordRecoveryChooseAccountCommand<ACTION>): ACTION {
        val result = passwordRecoveryRepository.chooseAccount(
            processId = command.processId,
            request = PasswordRecoveryChooseAccountRequest(command.uid)
        )
        // The transform decides what success and failure become, so the executor itself never
        // branches on the result.
        return command.transform(result)
    }
}
