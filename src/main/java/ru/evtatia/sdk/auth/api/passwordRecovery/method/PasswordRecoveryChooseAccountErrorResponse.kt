/*
 * Error branch of the choose-account response, carrying the ProcessError under the name "error".
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.method

import annotations.NameAlias
import ru.evtatia.sdk.auth.api.model.ProcessError

internal data class PasswordRecoveryChooseAccountErrorResponse(
        @NameAlias("error") val error: ProcessError
) : PasswordRecoveryChooseAccountResponse()
