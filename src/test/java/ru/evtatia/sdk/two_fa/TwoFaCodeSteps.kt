package ru.evtatia.sdk.two_fa

import android.app.Activity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import ru.evtatia.sdk.server.SignInServer

/** Waits until a node tagged [tag] shows. */
internal fun ComposeTestRule.awaitTag(tag: String) =
    waitUntil(10_000) { onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

/**
 * Opens the 2FA flow of [processId], enters a wrong code on the [codeTag] screen and waits for
 * [errorTag]; gives the flow's scenario and the right code.
 */
internal fun ComposeTestRule.refuseWrongCode(
    server: SignInServer,
    processId: String,
    codeTag: String,
    errorTag: String
): Pair<ActivityScenario<EntryPointActivity>, String> {
    val intent = EvtaTiaTwoFa.confirm(ApplicationProvider.getApplicationContext(), Config(processId, server.host()))
    val scenario = ActivityScenario.launchActivityForResult<EntryPointActivity>(intent)
    awaitTag(codeTag)

    val code = server.lastSms(processId)
    onNodeWithTag(codeTag).performTextInput((if (code[0] == '0') "1" else "0") + code.substring(1))
    awaitTag(errorTag)
    assertFalse(server.isAuthorized(processId))
    return scenario to code
}

/** Puts the right [code] in place of the wrong one; the flow ends authorized with RESULT_OK. */
internal fun ComposeTestRule.acceptCode(
    server: SignInServer,
    processId: String,
    codeTag: String,
    code: String,
    scenario: ActivityScenario<EntryPointActivity>
) {
    onNodeWithTag(codeTag).performTextClearance()
    onNodeWithTag(codeTag).performTextInput(code)
    waitUntil(10_000) { waitForIdle(); server.isAuthorized(processId) && runCatching { scenario.result }.isSuccess }
    assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
}
