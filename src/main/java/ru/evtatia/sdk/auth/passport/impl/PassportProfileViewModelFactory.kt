/*
 * Builds the profile view model. Its first output depends on whether an account was passed in, and
 * PassportProfileBusinessLogic handles every later action. resultData is shared with the caller
 * and is marked when the given account comes with a success message.
 */
package ru.evtatia.sdk.auth.passport.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.passport.PassportProfile
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * With no account given the profile is loaded; an account given by the step that changed it is
 * shown at once, with that step's success message.
 */
class PassportProfileViewModelFactory(
    private val resultData: ResultData,
    private val interactor: PassportProfileInteractor,
    private val analyticsLogger: PassportProfileAnalyticsLogger?,
    private val userAccount: UserAccount?,
    private val successMessage: String?,
    private val processType: ProcessType?,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = RuntimeViewModel<PassportProfile.State, PassportProfile.Action, PassportProfile.Effect>(
            FEATURE_NAME,
            { dependencies ->
                if (userAccount == null) {
                    // With no account given, the screen starts in Loading and fetches, so the
                    // first action the logic sees is AccountLoaded or LoadFailed.
                    Out(PassportProfile.State.Loading) { input { interactor.loadAccount() } }
                } else {
                    // The flag only ever turns on here: a message sets it, and a missing message
                    // leaves an earlier true as it was.
                    resultData.userAccountWasUpdated = successMessage != null || resultData.userAccountWasUpdated
                    Out(PassportProfile.State.Content(userAccount)) {
                        // The message, when there is one, is emitted as an effect before the state
                        // is shown.
                        successMessage?.let { output { dependencies.showEffect(PassportProfile.Effect.ShowSuccess(it)) } }
                        input { dependencies.showState(state) }
                    }
                }
            },
            { dependencies ->
                PassportProfileBusinessLogic(dependencies.showState, dependencies.showEffect, dependencies.source, interactor, analyticsLogger)
            }
        )
        @Suppress("UNCHECKED_CAST")
        return model as T
    }

    companion object {
        const val FEATURE_NAME = "PassportProfile"
    }
}
