/*
 * Runs one command type and returns the action that its result produces.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.commands

import ru.evtatia.sdk.march.Command

internal interface CommandExecutor<ACTION, COMMAND : Command<*, ACTION>> {
    suspend fun execute(command: COMMAND): ACTION
}
