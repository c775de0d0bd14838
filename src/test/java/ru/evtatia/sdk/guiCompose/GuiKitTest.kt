package ru.evtatia.sdk.guiCompose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.R as AppCompatR
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.notice.makeErrorNotice
import ru.evtatia.sdk.gui.widget.chip.BonusesView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.listItems.detail.ItemValuePrimaryDetailLargeView
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText

@RunWith(RobolectricTestRunner::class)
class GuiKitTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun loadingButtonIgnoresClicks() {
        var clicks = 0
        var loading by mutableStateOf(false)
        rule.setContent {
            YooTheme { PrimaryButtonView(text = "Play", loading = loading, onClick = { clicks++ }) }
        }
        rule.onNodeWithText("Play").performClick()
        assertEquals(1, clicks)
        loading = true
        rule.onNodeWithTag("Button.button").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun noticeShowsMessageAndRunsItsAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(AppCompatR.style.Theme_AppCompat_Light)
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        var retried = false
        val notice = root.makeErrorNotice("No connection", "Retry") { retried = true }
        notice.show()
        ShadowLooper.idleMainLooper()
        assertEquals("No connection", notice.view.findViewById<TextView>(R.id.snackbar_text).text.toString())
        notice.view.findViewById<TextView>(R.id.snackbar_action).performClick()
        assertEquals(true, retried)
    }

    @Test
    fun bonusesValueFromLayoutIsGroupedOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.ym_bonuses_value, "1234567").build()
        val view = BonusesView(activity, attrs)
        assertEquals("1 234 567", view.findViewById<TextView>(R.id.ym_bonuses_value).text.toString())
    }

    @Test
    fun htmlLinkTapCallsLatestCallback() {
        var tapped = ""
        var onUrlClick by mutableStateOf<(String) -> Unit>({ tapped = "first $it" })
        rule.setContent {
            YooTheme {
                ClickableHtmlText(Modifier.testTag("html"), "<a href=\"rules\">Rules</a>", TextStyle.Default, onUrlClick = onUrlClick)
            }
        }
        rule.onNodeWithTag("html").performTouchInput { click(Offset(1f, 1f)) }
        onUrlClick = { tapped = "second $it" }
        rule.onNodeWithTag("html").performTouchInput { click(Offset(1f, 1f)) }
        assertEquals("second rules", tapped)
    }

    @Test
    fun valuePrimaryDetailLargeRowDrawsItsValueInThePrimaryColour() {
        var primary = Color.Unspecified
        rule.setContent {
            YooTheme {
                primary = YooTheme.colors.theme.icon.symbolInverse
                ItemValuePrimaryDetailLargeView(kind = "Card", subtitle = "Main", value = "7")
            }
        }
        val layouts = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText("7", useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(primary, layouts.single().layoutInput.style.color)
    }
}
