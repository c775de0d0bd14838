/*
 * Contract for suspending executors that perform a command and return its resulting action.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.march.Command

internal interface CommandExecutor<ACTION, COMMAND: Command<*, ACTION>> {
    suspend fun execute(command: COMMAND): ACTION
}
