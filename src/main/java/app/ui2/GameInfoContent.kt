/*
 * Renders one game's info panel in Compose. The top of the panel is a header row with the two
 * sides' names, their time values and the score. Below it come a divider, the board drawn by the
 * activity's GameField, a move slider and a lazily built move list. The class only keeps the
 * values it was built with and draws them when it is invoked. One MutableState<Int>, sliderValue,
 * is handed to GameField, the slider and GameListBuilder, so all three share one position value,
 * and the slider writes that value.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.colorFromResource
import app.cyviza.data.GameLog
import app.compose.formatDuration
import app.compose.formatElapsed
import com.obnevo.cyviza.DirectGameViewActivity
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueGameModel
import kotlin.math.roundToInt
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults

/**
 * Every value arrives through the constructor and is read on each invocation. Because game and
 * sliderValue are MutableState, reading their value during composition makes this content
 * recompose when they change.
 */
class GameInfoContent(
    val activity: DirectGameViewActivity,
    val state: GameLog,
    val sliderValue: MutableState<Int>,
    val enabled: Boolean,
    val listState: LazyListState,
    val headerText: String,
    val headerColor: Color,
    val home: Int,
    val homeScore: Int,
    val homeColor: Color,
    val scoreStyle: TextStyle,
    val awayScore: Int,
    val awayColor: Color,
    val awayStyle: TextStyle,
    val game: MutableState<LeagueGameModel>,
    val awayName: String,
    val awayNameColor: Color,
    val away: Int
) {
    /**
     * This is declared as an operator so that a built instance can be called directly, as
     * content(scope), from inside another composable.
     */
    @Composable
    operator fun invoke(
        scope: BoxScope) {

        // The moves list is read once per composition, and its size decides both whether the
        // slider appears and where the slider's range ends.
        val moves = state.moves
        // Both name texts use this size, so the left header and the away name stay the same size.
        val fontSize = 18.sp

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The row has three columns. The two side columns have weight 1 each and split
            // whatever the fixed 95dp score column leaves, so on a 375dp-wide row each side gets
            // 140dp.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Limiting this to one line with an ellipsis keeps a long name from wrapping
                    // and pushing the time row down.
                    Text(
                        text = headerText,
                        modifier = Modifier.fillMaxWidth(),
                        color = headerColor,
                        fontSize = fontSize,
                        textAlign = TextAlign.Left,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The home value goes through formatDuration with the icon placed before
                        // it, while the away text further down puts the icon after it, so the two
                        // sides mirror each other.
                        Text(
                            text = "\u23f2\ufe0f " + formatDuration(home),
                            modifier = Modifier.fillMaxWidth(),
                            color = colorFromResource(R.color.bkg_10),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Left
                        )
                    }
                }
                // 2. Score
                Column(
                    modifier = Modifier.width(95.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // In Text, the explicit color, fontSize and fontWeight take precedence
                        // over the matching fields of scoreStyle, so the style only adds what
                        // these parameters leave unset. Both scores have weight 1, so the " : "
                        // separator sits centred between them.
                        Text(
                            text = homeScore.toString(),
                            modifier = Modifier.weight(1f),
                            color = homeColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Right,
                            style = scoreStyle
                        )
                        Text(
                            text = " : ",
                            color = Color.White,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = awayScore.toString(),
                            modifier = Modifier.weight(1f),
                            color = awayColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            style = awayStyle
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Reading game.value here ties this text to that state, so a new
                        // LeagueGameModel redraws it with its own seconds_ago.
                        Text(
                            text = formatElapsed(game.value.seconds_ago),
                            color = colorFromResource(R.color.fg_3),
                            fontSize = 10.sp,
                        )
                    }
                }

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This is right-aligned to mirror the left header and follows the same
                    // one-line ellipsis rule.
                    Text(
                        text = awayName,
                        modifier = Modifier.fillMaxWidth(),
                        color = awayNameColor,
                        fontSize = fontSize,
                        textAlign = TextAlign.Right,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = formatDuration(away) + " \u23f2\ufe0f",
                            modifier = Modifier.fillMaxWidth(),
                            color = colorFromResource(R.color.bkg_10),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Right
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            Divider(
                color = colorFromResource(R.color.fg_1),
                thickness = 2.dp
            )

            Spacer(modifier = Modifier.height(10.dp))
            // The MutableState object itself is passed here, not its current number, so GameField
            // receives the same state that the slider below writes.
            activity.GameField(
                game = state,
                current = sliderValue,
                isSoundEnabled = enabled
            )
            Spacer(modifier = Modifier.height(10.dp))

            // With no moves the range would be 0f..-1f, with its end below its start, so the
            // slider is left out entirely.
            if (moves.isNotEmpty()) {
                // For example, five moves give the range 0f..4f, and dragging to 2.6 stores 3.
                // Because of this rounding, the slider only ever stores whole move indices.
                Slider(
                    value = sliderValue.value.toFloat(),
                    onValueChange = {
                        sliderValue.value = it.roundToInt()
                    },
                    valueRange = 0f..(moves.size - 1).toFloat(),
                    colors = SliderDefaults.colors(
                        thumbColor = colorFromResource(R.color.bkg_4),
                        activeTrackColor = colorFromResource(R.color.bkg_11),
                        inactiveTrackColor = colorFromResource(R.color.fg_4),
                    )
                )
            }

            // remember keeps one GameListBuilder until state, enabled or activity changes.
            // sliderValue is not a key because the builder is given the MutableState object
            // itself. listState keeps the scroll position across recompositions.
            LazyColumn(
                state = listState,
                content = remember(state, enabled, activity) {
                    GameListBuilder(
                        showExtras = enabled,
                        board = state,
                        state = sliderValue,
                        activity = activity,
                    )
                }
            )
        }
    }
}
