/*
 * Carries the uid and process id for choosing an account during password recovery, plus the
 * function turning that response's result into an action.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse
import ru.evtatia.sdk.march.Command

internal class PasswordRecoveryChooseAccountCommand<ACTION>(
    val uid: String,
    val processId: String,
    override val transform: (Result<PasswordRecoveryChooseAccountResponse>) -> ACTION
) : Command<Result<PasswordRecoveryChooseAccountResponse>, ACTION>
