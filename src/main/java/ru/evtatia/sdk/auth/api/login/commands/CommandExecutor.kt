/*
 * Runs one kind of command and returns the action built from its result.
 */
package ru.evtatia.sdk.auth.api.login.commands

import ru.evtatia.sdk.march.Command

interface CommandExecutor<ACTION,in COMMAND: Command<*,ACTION>>{
    suspend fun execute(command: COMMAND): ACTION
}
