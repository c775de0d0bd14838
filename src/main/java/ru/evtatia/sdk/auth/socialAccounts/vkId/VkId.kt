package ru.evtatia.sdk.auth.socialAccounts.vkId

import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters
import ru.evtatia.sdk.march.Command

/**
 * Contract of the VK ID sign-in: the screen shows progress while the VK SDK's parameters are
 * built, then signs in with VK ID and finishes with its code, or is cancelled.
 */
object VkId {

    sealed interface State {
        data object Progress : State
    }

    sealed interface Action {
        data class Init(val params: VkIdSdkParameters) : Action
        data object Cancel : Action
    }

    sealed interface Effect {
        data class Init(val params: VkIdSdkParameters) : Effect
        data object Finish : Effect
    }

    /** Runs the commands of the feature. */
    interface CommandProcessor {
        suspend operator fun invoke(command: Command<*, Action>): Action
    }
}
