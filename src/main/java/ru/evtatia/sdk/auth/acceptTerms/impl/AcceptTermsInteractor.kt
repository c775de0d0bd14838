package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms

interface AcceptTermsInteractor {
    /**
     * Accepts the terms for the enrollment process; the result comes back as EnrollmentSuccess or
     * Fail.
     */
    suspend fun acceptTerms(processId: String): AcceptTerms.Action
}
