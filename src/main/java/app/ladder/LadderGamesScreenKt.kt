/*
 * Renders the ladder's game list as paged rows and opens a chosen game in a separate activity.
 * LadderGamesScreen collects the shared paged flow and passes it to LadderGamesContent inside a
 * textile box, together with a timestamp and a challenge flag held in remembered state. GameRow
 * draws one LeagueGameModel: names, scores, clocks and colours all derive from the model and from
 * who is viewing. A game flagged as updated fades out its highlight, and its shown score moves
 * with the same animation value. A long press on a row calls openDirectGame, which serializes the
 * model to JSON and starts DirectGameViewActivity from the application context.
 */
package app.ladder

import android.content.Intent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import app.theme.colorFromResource
import app.compose.formatDuration
import app.compose.formatElapsed
import app.compose.TextileBox as textileBox
import app.cyviza.data.PagedFlows
import kotlinx.serialization.json.Json as UpdateJSON
import com.obnevo.cyviza.DirectGameViewActivity
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueGameModel
import com.obnevo.cyviza.screens.model.UserModel

/**
 * Colours are resolved in a fixed order: a base by finished state, then the updated highlight,
 * then the current user's win or loss tint, so a later step overrides an earlier one. userState
 * decides which games get a border and clocks, while currentUserState decides the win/loss tint,
 * and the two can be different users.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
// Function to display a single game row
fun GameRow(
    userState: MutableState<UserModel>,
    currentUserState: MutableState<UserModel>,
    model: LeagueGameModel,
    timestampState: MutableState<Long>
) {
    // Declared var because the updated highlight and the current user's win/loss tint may replace
    // it further down.
    var backgroundColor = colorFromResource(
        if (model.finished)
            R.color.finished
        else
            R.color.player_panel
    )

    // Drives alpha1. It is set true when the game is flagged as updated, set back to false by the
    // animation's finish listener, and also handed to GameClickAction.
    val expandedState = remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()
    // Animates from 0 to 1 over 200 ms when expandedState turns true, and back to 0 when it turns
    // false. Both the highlight fade and the score interpolation below read this value.
    val alpha1 by animateFloatAsState(
        targetValue = if (expandedState.value) 1.0f else 0.0f,
        animationSpec = tween(
            durationMillis = 200,
            easing = FastOutSlowInEasing
        ),
        finishedListener = {
            if (model.updated > 0f) {
                // Only the end of a run while the game is flagged clears the flag. Clearing
                // expandedState then animates alpha1 back to 0, and because updated is now 0, that
                // return trip draws no highlight.
                model.updated = 0f
                expandedState.value = false
            }
        }
    )

    if (model.updated > 0f) {
        // Starts the highlight animation once for an updated game
        LaunchedEffect(null) {
            expandedState.value = true
        }

        // The alpha is 1 - alpha1, so the highlight is fully visible when the animation starts and
        // gone when alpha1 reaches 1.
        backgroundColor = colorFromResource(R.color.game_model_updated)
            .copy(alpha = 1 - alpha1)
    }

    // The comparison is strict, so on a tie neither side gets the player colour and both scores
    // use neutral_500.
    val foregroundColor1 = if (model.score1 > model.score2) {
        colorFromResource(R.color.player_user)
    } else {
        colorFromResource(R.color.neutral_500)
    }

    val foregroundColor2 = if (model.score2 > model.score1) {
        colorFromResource(R.color.player_user)
    } else {
        colorFromResource(R.color.neutral_500)
    }

    // The winner of a finished game shows in the success colour, and in a running game the player
    // who is not on turn is dimmed. Everyone else stays white, including the loser of a finished
    // game and the player on turn.
    val playerTextColor1 = if (model.finished && model.winner == model.login1) {
        colorFromResource(R.color.success)
    } else if (!model.finished && model.turn != model.login1) {
        colorFromResource(R.color.neutral)
    } else {
        Color.White
    }
    val playerTextColor2 = if (model.finished && model.winner == model.login2) {
        colorFromResource(R.color.success)
    } else if (!model.finished && model.turn != model.login2) {
        colorFromResource(R.color.neutral)
    } else {
        Color.White
    }

    // isPlayer checks userState, while isMe checks currentUserState. The border and the clocks
    // follow isPlayer, and the win/loss tint follows isMe.
    val isPlayer = (userState.value.login == model.login1 || userState.value.login == model.login2)
    val isMe = currentUserState.value.login == model.login1 ||
            currentUserState.value.login == model.login2

    // State 4 with isPlayer gets the challenge border at 40% alpha, and the user's other games get
    // player_border at 90%. All remaining games use game_panel.
    val borderColor = if (model.state == 4 && isPlayer)
        colorFromResource(R.color.challenge).copy(alpha = 0.4f)
    else if (isPlayer)
        colorFromResource(R.color.player_border).copy(alpha = 0.9f)
    else
        colorFromResource(R.color.game_panel)

    if (isMe) {
        if (model.finished) {
            // This runs after the updated highlight, so for a finished game of the current user
            // the tint replaces the fading highlight.
            if (currentUserState.value.login == model.winner) {
                backgroundColor = colorFromResource(R.color.fabWin)
                    .copy(alpha = 0.5f)
            } else if (model.winner != null) {
                backgroundColor = colorFromResource(R.color.fabLost)
                    .copy(alpha = 0.5f)
            }
        }
    }

    // Local copies, so the running clock can be reduced for display without changing the model.
    var user1_time = model.user1_time
    var user2_time = model.user2_time

    // In state 1 the time since the last move is taken off the side to move, and any turn other
    // than login1 charges player 2. For example, user1_time 300 with seconds_ago 45 on player 1's
    // turn shows 255 for player 1.
    if (model.state == 1) {
        if (model.turn == model.login1) {
            user1_time -= model.seconds_ago.toInt()
        } else {
            user2_time -= model.seconds_ago.toInt()
        }
    }

    // A long press opens the game directly, and a normal tap goes through GameClickAction with the
    // expanded state, the player flag and the shared timestamp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 50.dp)
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .combinedClickable(
                onLongClick = {
                    openDirectGame(model)
                },
                onClick = GameClickAction(
                    expandedState,
                    isPlayer,
                    model,
                    timestampState
                )
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = model.name1,
                        modifier = Modifier.fillMaxWidth(),
                        color = playerTextColor1,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Left,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Clocks are shown only when userState's user plays in this game; the same
                    // check guards player 2's clock.
                    if (isPlayer) {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(
                                text = "⏲️ ${formatDuration(user1_time)}",
                                color = colorFromResource(R.color.neutral_300),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Left,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
                // Moves the shown score from score toward oldScore as alpha1 rises. With score1
                // 1520, oldScore1 1500 and alpha1 0.5, delta1 is -10 and 1510 is shown; at alpha1
                // 0 the plain score is shown.
                val delta1 = ((model.oldScore1 - model.score1) * alpha1).toInt()
                val delta2 = ((model.oldScore2 - model.score2) * alpha1).toInt()
                Column(
                    modifier = Modifier
                        .width(95.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Score section
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Underlined while it is player 1's turn in an unfinished game; player 2's
                        // score follows the same rule.
                        Text(
                            text = (model.score1 + delta1).toString(),
                            modifier = Modifier
                                .weight(1f),
                            color = foregroundColor1,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Right,
                            maxLines = 1,
                            style = TextStyle(
                                textDecoration = if (
                                    !model.finished && model.turn == model.login1
                                ) {
                                    TextDecoration.Underline
                                } else {
                                    TextDecoration.None
                                }
                            )
                        )
                        // Leagues with an id above 1 show a trophy between the scores instead of a
                        // colon.
                        Text(
                            text = if (model.leagueId > 1) "🏆" else " : ",
                            color = Color.White,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = (model.score2 + delta2).toString(),
                            modifier = Modifier
                                .weight(1f),
                            color = foregroundColor2,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = TextStyle(
                                textDecoration = if (
                                    !model.finished && model.turn == model.login2
                                ) {
                                    TextDecoration.Underline
                                } else {
                                    TextDecoration.None
                                }
                            )
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Built from seconds_ago, the same value the running clock is reduced by.
                        Text(
                            text = formatElapsed(model.seconds_ago),
                            color = colorFromResource(R.color.neutral),
                            fontSize = 10.sp
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = model.name2,
                        modifier = Modifier.fillMaxWidth(),
                        color = playerTextColor2,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Right,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    if (isPlayer) {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(
                                text = "${formatDuration(user2_time)} ⏲️",
                                color = colorFromResource(R.color.neutral_300),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Right,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    }
    // Adds a 2 dp gap below the row, outside its border and click area.
    Spacer(modifier = Modifier.height(2.dp))

}

@Composable
fun LadderGamesScreen(userState: MutableState<UserModel>) {
    // The shared flow is cast unchecked to PagingData<Any>, so no item type is checked at this
    // point.
    @Suppress("UNCHECKED_CAST")
    val lazyPagingItems = (PagedFlows.pagedFlow as Flow<PagingData<Any>>).collectAsLazyPagingItems()

    // Kept here so both values survive recomposition of the content and are shared with it.
    val timestamp = remember { mutableStateOf(0L) }
    val challengeExpanded = remember { mutableStateOf(false) }

    // The result of LadderGamesContent is cast to a BoxScope composable lambda and given to
    // textileBox as its content, and the trailing 0 is passed through as given.
    textileBox(
        Modifier.fillMaxSize(),
        content = LadderGamesContent(
            lazyPagingItems,
            challengeExpanded,
            userState,
            timestamp,
            0
        ) as @Composable BoxScope.() -> Unit
    )
}

fun openDirectGame(game: LeagueGameModel) {
    // A Json instance built with an empty builder keeps the library's default settings.
    val gameJson = UpdateJSON {
    }
    // Started from Game.appContext rather than a composable's context, so it can be called from
    // outside composition.
    val intent = Intent(Game.appContext, DirectGameViewActivity::class.java)
    // Needed because the intent is started from an application context rather than an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The receiver gets the game reference, a live flag that is true only for state 1, and the
    // full model serialized as JSON.
    intent.putExtra("gameId", game.reference)
    intent.putExtra("live", game.state == 1)
    intent.putExtra("gameObject", gameJson.encodeToString(LeagueGameModel.Companion.serializer(), game))
    Game.appContext.startActivity(intent)
}
