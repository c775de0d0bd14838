/*
 * Renders a registration block inside a lazy list item: a text field bound to inputState, then
 * either a register button or a result line, then a tappable link line. showResultState picks
 * between the button and the result. While it is false the button shows, and once it is true the
 * text of resultTextState replaces the button. The button's handler comes from registerClick,
 * which wraps the given state holders into a DialogAction used as a plain function.
 */
package app.ladder

import com.obnevo.cyviza.theme.CyvizaTypography
import android.content.Context

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.compose.CyvizaButton as cyvizaButton
import app.compose.CyvizaEditField as cyvizaEditField
import app.theme.CyvizaCompositionLocals

import com.obnevo.cyviza.R

import kotlinx.coroutines.CoroutineScope

class LadderRegisterContent(
    private val inputState: MutableState<String>,
    private val showResultState: MutableState<Boolean>,
    private val viewModel: CoroutineScope,
    private val context: Context,
    private val errorState: MutableState<String>,
    private val resultTextState: MutableState<String>,
    private val linkText: AnnotatedString,
    private val uriHandler: UriHandler,
) {
    @Composable
    operator fun invoke(columnScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(10.dp))
        // The field has a fixed 250dp width and bold white 32sp text.
        val cyviza_edit_text = Modifier.width(250.dp)
        val editField = TextStyle(
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold
        )
        cyvizaEditField(
            state = inputState,
            modifier = cyviza_edit_text,
            style = editField
        )
        Spacer(modifier = Modifier.height(20.dp))

        if (!showResultState.value) {
            cyvizaButton(
                onClick = remember(viewModel, context, errorState) {
                    registerClick(
                        inputState, showResultState, viewModel, context, resultTextState, errorState
                    )
                },
                text = stringResource(id = R.string.ladder_register),
            )
        } else {
            Text(
                text = resultTextState.value,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The cast assumes the provided typography is a CyvizaTypography. Any other type throws
        // ClassCastException during composition.
        val body = (CyvizaCompositionLocals.typography.current as CyvizaTypography).body
        // ClickableText passes the character offset of the tap. The link is opened only when that
        // offset is below the length of linkText. Keying on linkText and uriHandler keeps the same
        // lambda across recompositions until one of them changes.
        val memoizedOnClick = remember(linkText, uriHandler) {
            { offsetInBounds: Int ->
                val inRange = offsetInBounds < linkText.length
                if (inRange) {
                    uriHandler.openUri("https://ladder.example")
                    Unit
                }
                Unit
            }
        }
        // The link uses the body style recoloured white.
        ClickableText(
            text = linkText,
            style = body.copy(
                color = Color.White
            ),
            onClick = memoizedOnClick
        )
    }

    /**
     * The expression body returns the register action (DialogAction kind 0). Calling
     * registerClick inside remember builds the click handler and does not run it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun registerClick(inputState: MutableState<String>, showResultState: MutableState<Boolean>, viewModel: CoroutineScope, context: Context, resultTextState: MutableState<String>, errorState: MutableState<String>) =
        DialogAction(showResultState, viewModel, inputState, context, resultTextState) as () -> Unit
}
