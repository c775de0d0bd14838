/*
 * Acts as a composable function object that renders the vocabulary dialog in three passes selected
 * by kind. The secondary constructor starts at kind 0, which sorts the words by name and re-enters
 * itself with kind 1 inside MaterialTheme. Kind 1 hands the list to
 * vocabState.CustomAnimatedDialog. Any other kind draws the panel itself: a full-screen
 * background, a gradient rounded card holding a lazy list of WordCard rows, and an OK button. Both
 * the background tap and the button set vocabState.dialogVisible to false. Sorting works in place,
 * so the caller's ArrayList ends up reordered.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.colorFromResource
import ai.solver.NamedValue
import sg.bigo.ads.R

class VocabularyDialogContent(
    private val vocabState: VocabularyDialogComposables,
    private val words: ArrayList<Any>,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Default entry point; starts at kind 0 so the list is sorted before display.
     */
    constructor(words: ArrayList<Any>, vocabState: VocabularyDialogComposables) : this(vocabState, words, 0)

    /**
     * Wraps Content in a composable lambda so that invoke can cast it to its compiled (Composer,
     * Int) form and call it directly.
     */
    private val body: @Composable () -> Unit = { Content() }

    // A composable lambda compiles to a (Composer, Int) -> Unit function, so the body is run through one.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        when (kind) {
            0 -> {
                // Lists of zero or one element skip sorting. Otherwise every element is cast to
                // NamedValue here, so any other element type throws ClassCastException.
                if (!(words.size <= 1)) {
                    words.sortWith(compareBy { (it as NamedValue).name })
                }
                MaterialTheme {
                    // Builds a second instance with the same state and list but kind 1, so the
                    // nested pass goes straight to the dialog without sorting again.
                    VocabularyDialogContent(
                        vocabState,
                        words,
                        1,
                    ).Content()
                }
            }
            1 -> {
                // The cast is unchecked, so the element types are not verified at this point.
                @Suppress("UNCHECKED_CAST")
                vocabState.CustomAnimatedDialog(words as ArrayList<NamedValue>)
            }
            else -> {
                // Keyed on vocabState, so the same click lambda is reused across recompositions
                // until the state object changes.
                val onBackgroundClick = remember(vocabState) {
                    { vocabState.dialogVisible.value = false }
                }
                // The outer column fills the screen with the background color and hides the dialog
                // when it is tapped.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorFromResource(R.color.vocabulary_background))
                        .clickable(onClick = onBackgroundClick),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The same radius is used for both the gradient shape and the border so their
                    // edges line up. The border width is reused for the button stroke.
                    val cornerRadius = 25.dp
                    val borderWidth = 2.dp
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.linearGradient(
                                    colors = listOf(Color(0xFF011B1D), Color(0xFF014D4E)),
                                    start = Offset(0f, Float.POSITIVE_INFINITY),
                                    end = Offset(Float.POSITIVE_INFINITY, 0f),
                                ),
                                RoundedCornerShape(cornerRadius),
                            )
                            .border(borderWidth, colorFromResource(R.color.vocabulary_border), RoundedCornerShape(cornerRadius))
                            .padding(20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Keyed on words and vocabState. Each row passes its position and its
                        // element, cast to NamedValue, to WordCard.
                        val listContent: LazyListScope.() -> Unit = remember(words, vocabState) {
                            { itemsIndexed(words) { index, word -> vocabState.WordCard(index, word as NamedValue) } }
                        }
                        LazyColumn(
                            modifier = Modifier
                                .background(Color.Transparent)
                                .fillMaxHeight(0.9f)
                                .fillMaxWidth(),
                            content = listContent,
                        )
                        Spacer(Modifier.height(16.dp))
                        val colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorFromResource(R.color.black),
                            contentColor = colorFromResource(R.color.vocabulary_button_text),
                        )
                        val shape = RoundedCornerShape(8.dp)
                        val stroke = BorderStroke(borderWidth, colorFromResource(R.color.vocabulary_border))
                        val buttonModifier = Modifier
                            .width(100.dp)
                            .height(50.dp)
                            .defaultMinSize(minHeight = 40.dp)
                        val onButtonClick = remember(vocabState) {
                            { vocabState.dialogVisible.value = false }
                        }
                        // The OK button performs the same hide action as tapping the background.
                        Button(
                            onClick = onButtonClick,
                            modifier = buttonModifier,
                            shape = shape,
                            border = stroke,
                            colors = colors,
                            content = { Text("OK") },
                        )
                    }
                }
            }
        }
    }
}
