/*
 * Success branch of the choose-account response, chosen when the payload has no "error" member,
 * carrying the recovery process.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.method

import annotations.NameAlias
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess

internal data class PasswordRecoveryChooseAccountSuccessResponse(
        @NameAlias("process") val process: PasswordRecoveryProcess
) : PasswordRecoveryChooseAccountResponse()
