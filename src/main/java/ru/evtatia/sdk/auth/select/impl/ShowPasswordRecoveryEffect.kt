/*
 * Turns a PasswordRecoverySelectAccountSuccess action into a ShowPasswordRecoveryStep effect
 * carrying its recovery process, then hands it to the business logic.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowPasswordRecoveryEffect(
    private val logic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {

    suspend operator fun invoke() {
        // The cast fails with ClassCastException when given any other action type.
        val effect = SelectAccount.Effect.ShowPasswordRecoveryStep(
            (action as SelectAccount.Action.PasswordRecoverySelectAccountSuccess).passwordRecoveryProcess
        )
        logic.showEffect(effect)
    }
}
