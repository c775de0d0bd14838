/*
 * Shows the ladder help text: an HTML string resource is parsed into a Spanned, converted to an
 * annotated string and drawn as white text inside a textileBox with horizontal padding.
 */
package app.ladder

import android.text.Html
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.spannedToAnnotated
import app.compose.TextileBox as textileBox
import app.dictionary.ui.UiUtils
import app.theme.colorFromResource
import com.obnevo.cyviza.R

@Composable
fun LadderHelpScreen() {

    val decimalFormat = UiUtils.DECIMAL_FORMAT

    val htmlString = stringResource(R.string.champ_help_inner)
    // FROM_HTML_MODE_LEGACY separates block-level elements with two newlines, as the older
    // fromHtml behaviour did.
    val annotatedString = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
    val helpText = spannedToAnnotated(annotatedString)

    textileBox(modifier = Modifier.padding(start = 10.dp, end = 10.dp)) {
        Text(text = helpText, color = colorFromResource(R.color.white))
    }
}
