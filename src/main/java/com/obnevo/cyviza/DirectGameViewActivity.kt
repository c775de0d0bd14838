/*
 * Shows a recorded direct game as a replay on a portrait Compose screen. MainScreen decodes a
 * LeagueGameModel from JSON and starts loadGameMoves once. It shows a loading indicator until the
 * shared message state holds text, then wraps that text in a GameHistory for GameView. GameView
 * keeps the current move index and derives each player's running score, highlight colours, names
 * and clock times from the moves up to that index, then passes them all to GameViewContent.
 * GameField draws the board and chip rack on canvases using that same index, which its edge tap
 * zones step and zoom; ChipsViewRow, ChipItem and SymmetricStatsRow are smaller row pieces.
 */
package com.obnevo.cyviza

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.obnevo.cyviza.screens.model.LeagueGameModel
import app.compose.TextileBox as ContentCard
import app.cyviza.data.Tile as Chip
import app.cyviza.data.GameLog as GameHistory
import kotlinx.serialization.json.Json
import logic.Scoring
import app.theme.colorFromResource as resColor
import app.ui2.ActivityRecord.LoadingIndicator as LoadingView
import app.dictionary.ui.UiUtils
import java.lang.ref.WeakReference

class DirectGameViewActivity : ComponentActivity() {
    private val selfReference = WeakReference(this)

    /**
     * With ignoreUnknownKeys set, JSON fields that LeagueGameModel does not declare are skipped
     * instead of failing the decode; other mismatches, such as a missing required field or a wrong
     * type, still throw.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Held as fields so the same Paint objects are reused across recompositions; GameField sets
     * their alignment, colour and typeface each time it composes, before its canvases draw.
     */
    val sansSerifPaint = Paint()
    val monospacePaint = Paint()
    val bounds = Rect(ZERO, ZERO, ZERO, ZERO)
    val clipBounds = Rect(ZERO, ZERO, ZERO, ZERO)

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter and exit animations given here apply to the transition that opens this
        // activity, so the call is placed straight after super.onCreate.
        overridePendingTransition(R.anim.option_sel_next_in, R.anim.option_sel_next_out)
        UiUtils.applyStatusBarColor(R.color.c_cyviza_transparent_color, this)
        // Also repeated in onResume, so the call is made again each time the screen returns to the
        // foreground, not only on first creation.
        Game.setCurrentActivity(this)
        setContent {
            DirectGameContent(
                context = this@DirectGameViewActivity,
            )
        }

        // Locks the screen to portrait in either upright direction by sensor; the SuppressLint
        // annotation silences the lint warning about fixing orientation in code.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    override fun onResume() {
        super.onResume()
        Game.setCurrentActivity(this)
    }

    @Composable
    fun MainScreen(
        needSound: Boolean,
        messageData: String,
        messageLength: Int,
    ) {
        // With a zero length, nothing is composed at all: the return comes before any state is
        // remembered or the load is started.
        if(messageLength == ZERO) {
            return
        }

        // Starts empty; loadGameMoves fills it, and the non-empty check below then switches from
        // the loading view to the game view.
        val message = remember { mutableStateOf("") }

        // Wrapped in remember, so the JSON is decoded only when MainScreen first enters
        // composition; a later messageData is not re-decoded, and a decode failure throws out of
        // composition.
        val container = remember { mutableStateOf(json.decodeFromString(LeagueGameModel.serializer(), messageData)) }

        val scope = rememberCoroutineScope()

        // The key is the constant null, so this effect runs once on entering composition and is
        // not restarted by recompositions.
        LaunchedEffect(key1 = null) {
            loadGameMoves(scope, message, messageLength)
        }

        // TextUtils.isEmpty is true for both null and zero-length text, so the loading view stays
        // until real text arrives.
        if (!TextUtils.isEmpty(message.value)) {
            GameView(GameHistory(message.value), container, needSound)
        } else {
            LoadingView()

        }
    }

    @Composable
    fun GameView(game: GameHistory, model: MutableState<LeagueGameModel>, isSoundEnabled: Boolean) {
        // The index into game.moves that the whole replay is shown at; it starts at the first
        // move. GameField's side tap zones change it, and every value below is re-derived from it.
        val currentMove = remember { mutableStateOf(ZERO) }
        val lazyListState = rememberLazyListState()


        LaunchedEffect(key1 = currentMove.value) {
        }

        val move = currentMove.value
        val gm = game.moves

        val login1 = game.firstLogin
        val login2 = game.secondLogin

        // Sums each of login1's moves up to and including the current index: the move's scores
        // plus Scoring.bonusPoints() when bonus is set. Example: move 0 by login1 with scores
        // [3,4], move 1 by login2, move 2 by login1 with [5] and bonus; at index 1 score1 is 7, at
        // index 2 it is 12 plus the bonus points. Moves by any other login count towards neither
        // score.
        val score1 = gm.filterIndexed { index, it -> it.login == login1 && index <= move }
            .map { value -> value.scores.sum() + if (value.bonus) Scoring.bonusPoints() else ZERO }
            .sum()

        val score2 = gm.filterIndexed { index, it -> it.login == login2 && index <= move }
            .map { value -> value.scores.sum() + if (value.bonus) Scoring.bonusPoints() else ZERO }
            .sum()

        // Only a strictly higher score gets the leadership colour; on a tie both scores use the
        // plain colour.
        val score1Color = if (score1 > score2) resColor(R.color.scores_leadership) else resColor(R.color.scores)

        val score2Color = if (score2 > score1) resColor(R.color.scores_leadership) else resColor(R.color.scores)

        // The player who made the current move is drawn white and underlined, the other in the
        // hint colour; with no moves both use the hint colour with no underline.
        val user1Color = if (gm.isEmpty() || gm[currentMove.value].login != login1) resColor(R.color.c_cyviza_hint) else Color.White

        val user2Color = if (gm.isEmpty() || gm[currentMove.value].login != login2) resColor(R.color.c_cyviza_hint) else Color.White

        val textDoodleStyleU1 = TextStyle(textDecoration = if (gm.isEmpty() || gm[currentMove.value].login != login1) TextDecoration.None else TextDecoration.Underline)
        val textDoodleStyleU2 = TextStyle(textDecoration = if (gm.isEmpty() || gm[currentMove.value].login != login2) TextDecoration.None else TextDecoration.Underline)


        // The model's login1/login2 pair may be ordered differently from the history's first and
        // second logins, so each name is chosen by matching logins. Example: history logins
        // "b","a" against model logins "a","b" gives name1 = model.name2 and name2 = model.name1.
        val name1 = if (login1 == model.value.login1) {
            model.value.name1
        } else {
            model.value.name2
        }

        val name2 = if (login2 == model.value.login2) {
            model.value.name2
        } else {
            model.value.name1
        }

        // Mapped the same way as the names; declared var because the running clock below may
        // reduce one of them.
        var time1 = if (login1 == model.value.login1) {
            model.value.user1_time
        } else {
            model.value.user2_time
        }

        var time2 = if (login2 == model.value.login2) {
            model.value.user2_time
        } else {
            model.value.user1_time
        }

        // game still running: deduct the elapsed time from the player on turn
        if (model.value.state == 1) {
            // Only a turn equal to login1 charges player one; any other turn value charges player
            // two. Example: user1_time 300 with seconds_ago 42 on login1's turn shows 258. toInt
            // drops any fraction of seconds_ago.
            if (model.value.turn == login1) {
                time1 -= model.value.seconds_ago.toInt()
            } else {
                time2 -= model.value.seconds_ago.toInt()
            }
        }

        // currentMove is handed down as the state object itself, so content inside the card can
        // change the shown move and this function recomposes with new scores and highlights.
        ContentCard(Modifier.padding(8.dp)) {

            GameViewContent(
                activity = this@DirectGameViewActivity,
                game = game,
                currentMove = currentMove,
                isSoundEnabled = isSoundEnabled,
                lazyListState = lazyListState,
                name1 = name1,
                user1Color = user1Color,
                time1 = time1,
                score1 = score1,
                score1Color = score1Color,
                textDoodleStyleU1 = textDoodleStyleU1,
                score2 = score2,
                score2Color = score2Color,
                textDoodleStyleU2 = textDoodleStyleU2,
                container = model,
                name2 = name2,
                user2Color = user2Color,
                time2 = time2
            )
        }
    }

    @Composable
    fun GameField(
        game: GameHistory,
        current: MutableState<Int>,
        isSoundEnabled: Boolean
    ) {
        val moves = game.moves
        // The fraction of the available width the board uses, read from preferences with 1.0 as
        // the default; the tap zones below change only this remembered value.
        val ratio = remember { mutableStateOf(Game.preferences.getFloat("direct_game_view_size", 1.0f)) }
        // A spring with damping ratio 0.5 overshoots slightly before settling, so each zoom step
        // bounces into place.
        val animatedRatio = animateFloatAsState(ratio.value, spring(dampingRatio = 0.5f))

        val backFig = ImageBitmap.imageResource(R.drawable.cell_100)
        val cross = ImageBitmap.imageResource(R.drawable.chip_100)
        val sim = ImageBitmap.imageResource(R.drawable.img)
        val dash = ImageBitmap.imageResource(R.drawable.field_cross)
        val dc = ImageBitmap.imageResource(R.drawable.field_center)

        val dcCol = resColor(R.color.double_field)

        // The same button-text colour is given to both Paints, which differ only in typeface.
        val chip100 = resColor(R.color.c_cyviza_buttonText).toArgb()

        sansSerifPaint.textAlign = Paint.Align.CENTER
        sansSerifPaint.color = chip100
        sansSerifPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)

        monospacePaint.textAlign = Paint.Align.CENTER
        monospacePaint.color = chip100
        monospacePaint.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)

        // The width follows the animated fraction, and the 1:1 aspect ratio keeps the board square
        // at every zoom level.
        Box(modifier = Modifier
            .fillMaxWidth(animatedRatio.value)
            .aspectRatio(ratio = 1f)) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawGameField(
                    backFig = backFig,
                    game = game,
                    current = current,
                    activity = this@DirectGameViewActivity,
                    cross = cross,
                    sim = sim,
                    dcCol = dcCol
                )
            }

            // Four invisible tap strips cover the board edges: top zooms in by 0.1 up to 1, bottom
            // zooms out by 0.1 down to 0.5, right steps forward a move and left steps back. Where
            // strips overlap in the corners, the side strips are declared later and so sit on top
            // and take the tap.
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(fraction = 0.2f)
                    .align(alignment = Alignment.TopCenter)
                    .clickable {
                        if (ratio.value < 1f) ratio.value += 0.1f
                    }
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(fraction = 0.2f)
                    .align(alignment = Alignment.BottomCenter)
                    .clickable {
                        if (ratio.value > 0.5f) ratio.value -= 0.1f
                    }
            )
            Box(
                Modifier
                    .fillMaxWidth(fraction = 0.2f)
                    .fillMaxHeight()
                    .align(alignment = Alignment.CenterEnd)
                    .clickable {
                        // Stops at the last index; with no moves the limit is -1, so the index
                        // never moves.
                        if (current.value < game.moves.size - 1) current.value++
                    }
            )
            Box(
                Modifier
                    .fillMaxWidth(fraction = 0.2f)
                    .fillMaxHeight()
                    .align(alignment = Alignment.CenterStart)
                    .clickable {
                        if (current.value > ZERO) current.value--
                    }
            )
        }
        Spacer(modifier = Modifier.height(15.dp))

        // True when the current move belongs to the first login, false for the second or when
        // there are no moves; the rack drawing is told whose move is shown.
        val move =
            !moves.isEmpty() && moves[current.value].login == game.firstLogin

        // An aspect ratio of 10 makes the rack row one tenth as tall as it is wide.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(10f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Canvas(modifier = Modifier
                .weight(1.0f)
                .fillMaxHeight()) {

                drawChipRack(
                    activity = this@DirectGameViewActivity,
                    isSoundEnabled = isSoundEnabled,
                    game = game,
                    current = current,
                    move = move,
                    dc = dc,
                    dash = dash,
                )
            }
        }
    }

    @Composable
    fun ChipsViewRow(
        chips1: List<Chip>?,
        chips2: List<Chip>?,
        isAltVersion: Boolean
    ) {
        Row(
            modifier = Modifier.background(resColor(if (isAltVersion) R.color.movesAlt else R.color.moves)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .weight(weight = 0.5f)
                    .padding(all = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                chips1?.let {
                    FlowRow(
                        mainAxisSpacing = 2.dp,
                        crossAxisSpacing = 2.dp
                    ) {
                        it.forEach { chip -> ChipItem(chip) }
                    }
                }
            }

            Spacer(modifier = Modifier
                .fillMaxHeight()
                .width(10.dp))

            Column(
                modifier = Modifier
                    .weight(weight = 0.5f)
                    .padding(all = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                chips2?.let {
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        mainAxisAlignment = MainAxisAlignment.End,
                        mainAxisSpacing = 2.dp,
                        crossAxisAlignment = FlowCrossAxisAlignment.End,
                        crossAxisSpacing = 2.dp
                    ) {
                        it.forEach { chip -> ChipItem(chip) }
                    }
                }
            }
        }
    }

    @Composable
    fun ChipItem(chip: Chip) {
        Box {


            Icon(
                painter = painterResource(id = R.drawable.field_cross),
                contentDescription = "",
                modifier = Modifier
                    .size(size = 24.dp)
                    .align(alignment = Alignment.Center),
                tint = Color.Unspecified
            )

            Text(
                text = chip.letter.toString(),
                modifier = Modifier
                    .align(alignment = Alignment.Center),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = Color.Black
            )


        }
    }

    @Composable
    fun SymmetricStatsRow(leftValue: String, rightValue: String, statsName: String, index: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 30.dp)
                .background(color = if (index % 2 == 0) resColor(R.color.movesAlt) else Color.Transparent)
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = leftValue,
                modifier = Modifier.weight(weight = 0.3f),
                fontSize = 14.sp,
                color = Color.White
            )

            Text(
                text = statsName,
                modifier = Modifier.weight(weight = 0.4f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                color = resColor(R.color.c_cyviza_highlight)
            )

            Text(
                text = rightValue,
                modifier = Modifier.weight(weight = 0.3f),
                fontSize = 14.sp,
                textAlign = TextAlign.End,
                color = Color.White
            )
        }
    }

    companion object {
        const val ZERO = 0

    }
}
