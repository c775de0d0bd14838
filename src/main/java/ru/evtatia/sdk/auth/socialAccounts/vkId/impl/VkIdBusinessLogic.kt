/*
 * Wires the VK ID screen's state machine. The factory starts in Progress and immediately runs
 * InitVkSdkCommand, and transformInitVkSdk maps its result to Init or Cancel. The reducer turns
 * each action into a matching effect and leaves the state unchanged.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId
import ru.evtatia.sdk.auth.socialAccounts.vkId.commands.InitVkSdkCommand
import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Any failure, whatever its cause, maps to Cancel and so to the Finish effect.
 */
internal fun transformInitVkSdk(result: Result<VkIdSdkParameters>): VkId.Action = when(result) {
    is Result.Success -> VkId.Action.Init(result.value)
    is Result.Fail -> VkId.Action.Cancel
}

/**
 * Reducer of the VK ID sign-in: the SDK's parameters are handed on to set it up and sign in;
 * Cancel finishes.
 */
internal class VkIdBusinessLogic(
    private val showState: suspend (VkId.State) -> VkId.Action,
    private val showEffect: suspend (VkId.Effect) -> Unit,
) : (VkId.State, VkId.Action) -> Out<VkId.State, VkId.Action> {

    /**
     * Neither action changes the state; each one only emits an effect.
     */
    override fun invoke(state: VkId.State, action: VkId.Action): Out<VkId.State, VkId.Action> = when (action) {
        is VkId.Action.Init -> effect(state, VkId.Effect.Init(action.params))
        is VkId.Action.Cancel -> effect(state, VkId.Effect.Finish)
    }

    /**
     * The returned Out keeps the given state and bundles showing the effect with an input that
     * calls showState on that same state.
     */
    private fun effect(state: VkId.State, effect: VkId.Effect): Out<VkId.State, VkId.Action> = Out(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}

/** Starts in progress and builds the SDK's parameters first. */
internal class VkIdViewModelFactory(private val commandProcessor: VkId.CommandProcessor) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<VkId.State, VkId.Action, VkId.Effect>(
        "VkId",
        { Out(VkId.State.Progress) { input { commandProcessor(InitVkSdkCommand(::transformInitVkSdk)) } } },
        { dependencies -> VkIdBusinessLogic(dependencies.showState, dependencies.showEffect) },
    ) as T
}
