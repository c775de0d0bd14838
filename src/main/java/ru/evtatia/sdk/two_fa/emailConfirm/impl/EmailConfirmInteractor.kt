package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/** Two-factor authentication with email confirm code. */
internal interface EmailConfirmInteractor {

    /** Start auth session to confirm email. */
    suspend fun startAuthSession(processId: String): EmailConfirm.Action

    /**
     * Confirm code.
     *
     * @param processId current auth process.
     * @param code confirm code from user input.
     * @param attemptsLeft count of left attempts to confirm.
     */
    suspend fun confirmCode(
        processId: String,
        code: String,
        attemptsLeft: Int
    ): EmailConfirm.Action

    /** Code validation from user input. */
    suspend fun validateCode(
        confirmCode: String,
        validCodeLenght: Int
    ): EmailConfirm.Action
}
