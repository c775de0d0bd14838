/*
 * Turns an EnrollmentSuccess action into a ShowEnrollmentStep effect carrying its enrollment
 * process, then hands it to the business logic.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowEnrollmentEffect(
    private val logic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {

    suspend operator fun invoke() {
        // The unchecked cast throws ClassCastException if any other action type was passed in.
        val effect = SelectAccount.Effect.ShowEnrollmentStep(
            (action as SelectAccount.Action.EnrollmentSuccess).enrollmentProcess
        )
        logic.showEffect(effect)
    }
}
