/*
 * Builds a registration screen. It remembers a flag, two text states and a coroutine scope across
 * recompositions, and turns an HTML string resource into annotated text. It then hands all of
 * these, with the current context and URI handler, to a LadderRegisterContent, which becomes the
 * single item of a centred LazyColumn inside a textileBox.
 */
package app.ladder

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.text.Html
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import app.compose.spannedToAnnotated
import app.compose.TextileBox as textileBox
import com.obnevo.cyviza.R

@Composable
fun LadderRegisterScreen(state: MutableState<Boolean>) {
    // remember keeps these holders across recompositions, so user input survives redraws. They
    // start as false and empty strings and are rebuilt only if the screen leaves the composition.
    val state1 = remember { mutableStateOf(false) }
    val state2 = remember { mutableStateOf("") }
    // The scope is tied to this composable's lifetime, so coroutines launched through it are
    // cancelled when the screen leaves the composition.
    val scope = rememberCoroutineScope()
    val state3 = remember { mutableStateOf("") }
    textileBox(
        modifier = Modifier
            .padding(0.dp), content = {
            // The registration form: name field, register button and the ladder's link text.
            val linkText = spannedToAnnotated(Html.fromHtml(stringResource(R.string.ladder_register_without_name), Html.FROM_HTML_MODE_LEGACY))
            val content = LadderRegisterContent(state3, state1, scope, LocalContext.current, state2, state2, linkText, LocalUriHandler.current)
            LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) { item { content(this) } }
        })
}
