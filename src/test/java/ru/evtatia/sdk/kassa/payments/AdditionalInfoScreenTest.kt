package ru.evtatia.sdk.kassa.payments

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.kassa.payments.contract.additional_info.AdditionalInfoScreen

@RunWith(RobolectricTestRunner::class)
class AdditionalInfoScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsTermsAndPassesTheButtonAndCloseClicks() {
        var clicks = 0
        var closes = 0
        rule.setContent {
            YooTheme {
                AdditionalInfoScreen(
                    title = AnnotatedString("Autopayments"),
                    body = AnnotatedString("The card is charged each month"),
                    onCloseClick = { closes++ },
                    buttonText = "Got it",
                    onButtonClick = { clicks++ },
                    footnote = AnnotatedString("Cancel any time"),
                )
            }
        }
        rule.onNodeWithText("Autopayments").assertIsDisplayed()
        rule.onNodeWithText("Cancel any time").assertIsDisplayed()
        rule.onNodeWithText("Got it").performClick()
        assertEquals(1, clicks)
        rule.onAllNodes(hasClickAction())[0].performClick()
        assertEquals(1, closes)
    }
}
