/*
 * Builds the replay screen of a game and supplies what it shows. DirectGameContent reads the
 * activity's intent extras and passes them to the activity's MainScreen inside the material theme,
 * the Cyviza theme and a tinted surface. loadGameMoves fetches the game's record from the server
 * on the IO dispatcher and puts the text into a MutableState, so composables that read it
 * recompose when it arrives. GameViewContent, drawGameField and drawChipRack only build
 * GameInfoContent, BoardDrawer and LetterTilesDrawer from their arguments and invoke them on the
 * current BoxScope or DrawScope.
 */
package com.obnevo.cyviza

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import app.cyviza.data.GameLog
import app.log.Base64Codec
import app.log.CometClient
import app.theme.colorFromResource
import app.theme.mainCyvizaTheme
import app.ui2.BoardDrawer
import app.ui2.Dictionary
import app.ui2.GameInfoContent
import app.ui2.LetterTilesDrawer
import com.obnevo.cyviza.screens.model.LeagueGameModel
import com.obnevo.cyviza.theme.CyvizaTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The replay screen: theme, Cyviza theme and surface around MainScreen, fed from the intent's extras. */
@Composable
fun DirectGameContent(context: DirectGameViewActivity) {
    // Only the background is replaced, with the R.color.background resource; the other colours
    // stay those of the enclosing MaterialTheme.
    MaterialTheme(colors = MaterialTheme.colors.copy(background = colorFromResource(R.color.background))) {
        mainCyvizaTheme {
            Surface(color = CyvizaTheme.colors.tintColor) {
                val intent = context.intent
                // Missing extras fall back to false, an empty string and game id 0, so MainScreen
                // always gets non-null values.
                context.MainScreen(intent.getBooleanExtra("live", false), intent.getStringExtra("gameObject") ?: "", intent.getIntExtra("gameId", 0))
            }
        }
    }
}

/** Fetches the league game's history ("getgame") off the main thread and puts its text into message. */
fun loadGameMoves(scope: CoroutineScope, message: MutableState<String>, gameId: Int) {
    scope.launch {
        // The assignment happens after withContext returns, so the state is written in the scope's
        // own context, not on an IO thread.
        message.value = withContext(Dispatchers.IO) {
            // The request carries id set to gameId and the stored login, or an empty login when
            // none is stored.
            val answer = CometClient.request("getgame", arrayOf("id"), arrayOf(gameId.toString()), Game.getLogin(""))
            // A null answer, or one that starts with "error", gives an empty string in place of
            // the record.
            if (answer == null || answer.startsWith("error")) "" else {
                val bytes = answer.toByteArray()
                // The answer's bytes go through Base64Codec.decode with their full length, then
                // Dictionary.gunzipToString as UTF-8; a null result also becomes "".
                Dictionary.gunzipToString("UTF-8", Base64Codec.decode(bytes, bytes.size)) ?: ""
            }
        }
    }
}

/** Header, board, slider and move list of the replay, as GameInfoContent lays them out. */
@Composable
fun BoxScope.GameViewContent(
    activity: DirectGameViewActivity, game: GameLog, currentMove: MutableState<Int>, isSoundEnabled: Boolean,
    lazyListState: LazyListState, name1: String, user1Color: Color, time1: Int, score1: Int, score1Color: Color,
    textDoodleStyleU1: TextStyle, score2: Int, score2Color: Color, textDoodleStyleU2: TextStyle,
    container: MutableState<LeagueGameModel>, name2: String, user2Color: Color, time2: Int,
) = GameInfoContent(
    activity, game, currentMove, isSoundEnabled, lazyListState, name1, user1Color, time1, score1, score1Color,
    textDoodleStyleU1, score2, score2Color, textDoodleStyleU2, container, name2, user2Color, time2,
)(this)

/** The 15x15 board after the current move. */
fun DrawScope.drawGameField(
    backFig: ImageBitmap, game: GameLog, current: MutableState<Int>, activity: DirectGameViewActivity,
    cross: ImageBitmap, sim: ImageBitmap, dcCol: Color,
) = BoardDrawer(backFig, game, current, activity, cross, sim, dcCol)(this)

/** The rack of the player of the current move. */
fun DrawScope.drawChipRack(
    activity: DirectGameViewActivity, isSoundEnabled: Boolean, game: GameLog, current: MutableState<Int>,
    move: Boolean, dc: ImageBitmap, dash: ImageBitmap,
) = LetterTilesDrawer(activity, isSoundEnabled, game, current, move, dc, dash)(this)
