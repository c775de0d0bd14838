/*
 * Adapts an indexed lazy-list callback: for each index it renders renderer.WordCard with that
 * index and the matching entry of words.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ai.solver.NamedValue

internal class IndexedItemContent(
    val words: ArrayList<NamedValue>,
    val renderer: VocabularyDialogComposables,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) =
        renderer.WordCard(index, words[index])
}
