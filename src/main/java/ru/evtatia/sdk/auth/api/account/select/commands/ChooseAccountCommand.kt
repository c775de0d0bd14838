/*
 * Carries the account uid and process id for an account-choice login request, plus the function
 * turning its result into an action.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.march.Command

internal class ChooseAccountCommand<ACTION>(
    val uid: String,
    val processId: String,
    override val transform: (Result<LoginChooseAccountResponse>) -> ACTION
) : Command<Result<LoginChooseAccountResponse>, ACTION>
