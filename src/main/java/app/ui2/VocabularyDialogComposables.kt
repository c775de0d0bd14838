/*
 * Shows a list of NamedValue pairs in a pop-up dialog whose visibility is driven by one LiveData
 * flag. A caller opens it by setting dialogVisible to true. CustomAnimatedDialog observes that
 * flag, scales the dialog in with a bouncy spring and fades it out. Its content is a scrolling
 * list of WordCard rows inside NoPaddingAlertDialog, which puts a themed Surface in a platform
 * Dialog. The dismiss request, a pinch and the OK button all close it the same way, by setting the
 * flag back to false.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.MutableLiveData
import app.theme.colorFromResource
import ai.solver.NamedValue
import java.util.ArrayList
import sg.bigo.ads.R

class VocabularyDialogComposables {
    /**
     * Starts false, so nothing shows until a caller sets it. Writing through value must happen on
     * the main thread, which holds for the UI callbacks below that reset it.
     */
    @JvmField val dialogVisible = MutableLiveData(false)

    @Composable
    internal fun CustomAnimatedDialog(vocabulary: ArrayList<NamedValue>) {
        val configuration = LocalConfiguration.current
        // The animated box spans the full screen height in dp, so an 800 dp tall screen gives an
        // 800.dp box with the dialog scaled from its centre.
        val dialogHeight = Dp(configuration.screenHeightDp.toFloat())
        val dialogWidth = Dp(configuration.screenWidthDp.toFloat())

        // Until the LiveData emits, the initial false is used. Each later change recomposes this
        // function and drives the enter or exit animation.
        val visible by dialogVisible.observeAsState(false)

        // Анимация появления/исчезновения
        AnimatedVisibility(
            modifier = Modifier
                .fillMaxWidth()
                .height(dialogHeight),
            visible = visible,
            enter = scaleIn(
                spring(dampingRatio = 0.5f),
                initialScale = 0.0f,
                transformOrigin = TransformOrigin.Center
            ),
            exit = fadeOut()
        ) {
            NoPaddingAlertDialog(
                onDismissRequest = {
                    dialogVisible.value = false
                },
                title = { Text("untranslated words") },
                text = {
                    val lazyListState = rememberLazyListState()
                    LazyColumn(
                        state = lazyListState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorFromResource(R.color.white))
                    ) {
                        // The index from itemsIndexed is passed through only so WordCard can
                        // stripe alternate rows.
                        itemsIndexed(vocabulary) { index, word ->
                            WordCard(index, word)
                        }
                    }
                },
                backgroundColor = colorFromResource(R.color.brighter_light),
                modifier = Modifier.pointerInput(Unit) {
                    // The zoom value is the scale factor since the last event, and it is exactly 1
                    // when the fingers only pan or rotate. A plain drag or twist therefore leaves
                    // the dialog open, while spreading two fingers to a factor such as 1.05 closes
                    // it.
                    detectTransformGestures { _, _, zoom, _ ->
                        if (zoom != 1f) {
                            dialogVisible.value = false // Закрываем диалог при обнаружении щипка
                        }
                    }
                },
                buttons = {
                    TextButton(
                        onClick = {
                            // Обработка нажатия на кнопку "OK"
                            dialogVisible.value = false
                        }
                    ) {
                        Text("OK")
                    }
                }
            )
        }
    }

    @Composable
    @JvmName("NoPaddingAlertDialog")
    fun NoPaddingAlertDialog(
        onDismissRequest: () -> Unit,
        title: @Composable (() -> Unit)? = {},
        modifier: Modifier,
        text: @Composable() (() -> Unit)? = null,
        buttons: @Composable (() -> Unit),
        dismissButton: @Composable (() -> Unit)? = null,
        shape: Shape = MaterialTheme.shapes.medium,
        backgroundColor: Color,
        contentColor: Color = contentColorFor(backgroundColor),
        properties: DialogProperties = DialogProperties()
    ) {
        // The dismiss callback runs on a back press or an outside tap, as far as the given
        // DialogProperties allow. With the caller above, that sets dialogVisible to false.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = properties
        ) {
            // The body NoPaddingAlertDialogContent draws: a flat Surface around the title, the text
            // and the button row (dismissButton, when present, left of buttons).
            Surface(modifier, shape, backgroundColor, contentColor) {
                // The caller's modifier, which carries the pinch detector, is applied to this
                // Surface. The gesture therefore only registers over the dialog body.
                ScreenContentLambda(title, text, dismissButton, buttons, 0).invoke(currentComposer, 0)
            }
        }
    }

    @Composable
    fun WordCard(index: Int, word: NamedValue) {
        // Rows 0, 2, 4 and so on get the stripe colour and odd rows stay transparent. Striping
        // follows list position, not content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (index % 2 == 0) colorFromResource(R.color.vocabulary_row_stripe) else Color.Transparent)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = word.name,
                color = colorFromResource(R.color.vocabulary_text),
                fontSize = 18.sp
            )
            // The string template turns the value into text through its toString. Together with
            // SpaceBetween, this pushes the value to the right edge opposite the name.
            Text(
                text = "${word.value}",
                color = colorFromResource(R.color.vocabulary_text),
                fontSize = 18.sp,
                modifier = Modifier.background(Color.Transparent)
            )
        }
    }
}
