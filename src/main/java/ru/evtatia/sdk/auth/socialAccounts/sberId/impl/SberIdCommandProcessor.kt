/*
 * Handles SberId commands by rejecting them: any command passed in throws IllegalStateException
 * naming that command.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.impl

import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId
import ru.evtatia.sdk.march.Command

internal class SberIdCommandProcessor : SberId.CommandProcessor {

    override suspend fun invoke(command: Command<*, SberId.Action>): SberId.Action =
        throw IllegalStateException("can't execute command $command")
}
