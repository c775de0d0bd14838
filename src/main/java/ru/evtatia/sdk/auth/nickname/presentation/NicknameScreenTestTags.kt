/*
 * Fixed tag strings shared by the nickname screen composables and UI tests to locate nodes, each
 * prefixed with the object's name.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object NicknameScreenTestTags {
  const val NICKNAME_INPUT = "NicknameScreenTestTags.nicknameInput"
  const val SUBMIT_BUTTON =  "NicknameScreenTestTags.submitButton"
  const val DECLINE_BUTTON = "NicknameScreenTestTags.declineButton"
  const val TITLE_TEXT = "NicknameScreenTestTags.titleText"
}
