/*
 * Immutable holder for a single explanation string, with equality and copy generated by the data
 * class.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

data class EmailTechnicalSupportBottomSheetData(val explanationText: String)
