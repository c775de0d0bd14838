/*
 * Renders one lazy-list item of two-player game statistics. It reads values from a GameLog and
 * draws each row through row composables on DirectGameViewActivity. Mode 0 gives a summary table
 * of counts, words and ratios; any other mode gives a per-letter tile breakdown. Each row takes
 * its index from the shared counter, which advances as rows are emitted.
 */
package app.ui2

import app.theme.colorFromResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.CyvizaCompositionLocals
import app.cyviza.data.GameLog
import com.obnevo.cyviza.DirectGameViewActivity
import com.obnevo.cyviza.R
import kotlin.jvm.internal.Ref

/**
 * Acts as the content lambda of a lazy-list item. Because the counter is held by reference,
 * increments made here are visible to every holder of the same Ref.
 */
internal class GameStatsRows(
    val activity: DirectGameViewActivity,
    val counter: Ref.IntRef,
    val stats: GameLog,
    val mode: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, ) {
        // The LazyItemScope argument is unused, so only mode decides what is drawn.
        when (mode) {
            0 -> {
                // The first row has no values and no label, and a header row follows it. Each call
                // uses up one counter value.
                activity.SymmetricStatsRow(
                    "",
                    "",
                    "",
                    counter.element++,
                )
                activity.SymmetricStatsRow(
                    "",
                    "",
                    ActivityRecord.getString( R.string.bingo),
                    counter.element++,
                )
                // Arguments run player one value, player two value, label, then row index. Counts
                // are turned into text, while word and ratio fields are passed as they are.
                activity.SymmetricStatsRow(
                    stats.tileCountOne.toString(),
                    stats.tileCountTwo.toString(),
                    ActivityRecord.getString( R.string.tile_count),
                    counter.element++,
                )
                activity.SymmetricStatsRow(
                    stats.bingoCountOne.toString(),
                    stats.bingoCountTwo.toString(),
                    ActivityRecord.getString( R.string.bingo_count),
                    counter.element++,
                )
                activity.SymmetricStatsRow(
                    stats.maxWordLengthOne.toString(),
                    stats.maxWordLengthTwo.toString(),
                     ActivityRecord.getString(R.string.max_word_length),
                    counter.element++,
                )
                activity.SymmetricStatsRow(
                    stats.bestWordOne,
                    stats.bestWordTwo,
                    ActivityRecord.getString( R.string.best_word),
                    counter.element++,
                )
                activity.SymmetricStatsRow(
                    stats.longestWordOne,
                    stats.longestWordTwo,
                    ActivityRecord.getString( R.string.longest_word),
                    counter.element++,
                )
                activity.SymmetricStatsRow(
                    stats.ratioOne,
                    stats.ratioTwo,
                     ActivityRecord.getString(R.string.ratio),
                    counter.element++,
                )
                activity.SymmetricStatsRow(
                    stats.inverseRatioOne,
                    stats.inverseRatioTwo,
                    ActivityRecord.getString( R.string.inverse_ratio),
                    counter.element++,
                )
            }
            else -> {
                val letterMaps = stats.tilesByLetterOne to stats.tilesByLetterTwo
                val (tilesOne, tilesTwo) = letterMaps
                activity.SymmetricStatsRow("", "", "", counter.element++)
                activity.SymmetricStatsRow(
                    "",
                    "",
                    ActivityRecord.getString( R.string.letter_count),
                    counter.element++,
                )
                // space, asterisk, then the Cyrillic and Latin capitals
                for (letter in (listOf(' ') + listOf('*')) + ('А'..'Я') + ('A'..'Z')) {
                    // Only letters present in at least one player's map get a row. When only one
                    // side has the letter, the other map's lookup yields null.
                    if (letter !in tilesOne && letter !in tilesTwo) continue
                    Column {
                        activity.ChipsViewRow(
                            tilesOne[letter],
                            tilesTwo[letter],
                            counter.element++ % 2 == 0,
                        )
                        // Each letter row is followed by a 2 dp grey divider inside the same
                        // Column.
                        Divider(
                            color = colorFromResource(R.color.standard_grayscale_grey_16),
                            thickness = 2.dp,
                        )
                    }
                }
            }
        }
    }
}
