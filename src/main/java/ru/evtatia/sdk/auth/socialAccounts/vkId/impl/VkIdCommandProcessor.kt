/*
 * Dispatches VK ID commands by type: InitVkSdkCommand goes to the injected executor, and any other
 * command throws IllegalStateException.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.impl

import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId
import ru.evtatia.sdk.auth.socialAccounts.vkId.commands.CommandExecutor
import ru.evtatia.sdk.auth.socialAccounts.vkId.commands.InitVkSdkCommand
import ru.evtatia.sdk.march.Command

internal class VkIdCommandProcessor(
    private val initVkSdkCommandExecutor: CommandExecutor<VkId.Action, InitVkSdkCommand<VkId.Action>>
) : VkId.CommandProcessor {

    /**
     * The type check can't see the generic ACTION, but the parameter type fixes it as VkId.Action.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(command: Command<*, VkId.Action>): VkId.Action = when (command) {
        is InitVkSdkCommand<*> -> {
            initVkSdkCommandExecutor.execute(command as InitVkSdkCommand<VkId.Action>)
        }
        else -> throw IllegalStateException("can't execute command $command")
    }
}
