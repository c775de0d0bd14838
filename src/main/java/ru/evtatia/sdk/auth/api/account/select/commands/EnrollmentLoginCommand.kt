/*
 * Holds the uid and process id for a login that completes enrollment, plus the mapper from the
 * login result to an action.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.method.LoginResponse
import ru.evtatia.sdk.march.Command

internal class EnrollmentLoginCommand<ACTION>(
    val uid: String,
    val processId: String,
    override val transform: (Result<LoginResponse>) -> ACTION
) : Command<Result<LoginResponse>, ACTION>
