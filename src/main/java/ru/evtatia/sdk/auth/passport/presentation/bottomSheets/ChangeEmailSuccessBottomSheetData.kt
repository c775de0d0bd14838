package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

/**
 * Data for [ChangeEmailSuccessBottomSheet].
 * @param email user email
 * @param userHadEmail if user had email before change
 */
internal data class ChangeEmailSuccessBottomSheetData(
    val email: String?,
    val userHadEmail: Boolean
)
