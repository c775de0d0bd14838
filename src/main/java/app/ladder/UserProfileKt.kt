/*
 * Builds the Compose profile screen of the ladder: a stats row and a proportional win/loss/draw
 * bar for a UserModel, a top card with rating, avatar and challenge or status controls, and
 * top-level helpers that post a status, a note or a new ladder game to Dictionary.httpServerUrl.
 * The player's own profile and the viewed opponent are held in MutableState<UserModel> holders.
 * The composables read them and pass them, together with resultState and loadingState, to action
 * objects and dialog listeners. UserProfileScreen owns the screen-level state, and changes to
 * resultState, loadingState or the opponent's login restart its LaunchedEffect. TopCard picks its
 * controls from three things: whether the opponent's login equals Game.getLogin(""), the player's
 * own eloRank and status, and the rating and position distances between the two.
 */
@file:JvmName("UserProfileKt")

package app.ladder

import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.ChallengeConfirmAction
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import app.compose.CyvizaButton as cyvizaButton
import app.compose.ratingDelta
import app.compose.TextileBox as textileBox
import app.device.ParserHelper
import app.log.Base64Codec
import app.spay.ConnectionTask
import android.content.DialogInterface
import app.theme.colorFromResource
import app.ui2.ActionHandler
import app.ui2.ChampionshipComponents
import app.ui2.ComposableLambda2
import app.ui2.Dictionary
import ai.solver.DialogHelper
import com.obnevo.cyviza.ChampionsLeagueActivity
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.UserProfileActivity
import com.obnevo.cyviza.screens.model.UserModel
import kotlin.math.abs
import sg.bigo.ads.R

/**
 * Lays out four equal-weight columns split by 80dp vertical dividers: eloRank formatted with 2 as
 * the precision argument, then won, lost and draw counts, each in its own colour and each
 * optionally followed by its share of gamesPlayed.
 */
@Composable
fun StatsCard(state: MutableState<UserModel>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.cyviza_start_elo_rank_big),
                color = colorFromResource(R.color.league_on_color),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            Text(
                text = ChampionshipComponents.formatNumber(state.value.eloRank, 2),
                color = colorFromResource(R.color.league_on_color),
                fontSize = 16.sp
            )
        }
        Divider(
            modifier = Modifier.height(80.dp).width(1.dp),
            color = colorFromResource(R.color.divider),
            thickness = 1.dp,
        )
        Column(Modifier.padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.cyviza_auction_won),
                color = colorFromResource(R.color.league_health_color),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            Text(
                text = state.value.won.toString(),
                color = colorFromResource(R.color.league_health_color),
                fontSize = 16.sp
            )
            // The percentage line is composed only when won is above zero, so a zero count shows
            // just "0". For example, won 3 and gamesPlayed 12 give 3.0 / 12 * 100 = 25.0, which is
            // passed to formatNumber with 1 as the precision argument.
            if (state.value.won > 0L) {
                Text(
                    text = "${ChampionshipComponents.formatNumber(state.value.won.toDouble() / state.value.gamesPlayed * 100, 1)}%",
                    color = colorFromResource(R.color.league_health_color),
                    fontSize = 16.sp
                )
            }

        }
        Divider(
            modifier = Modifier.height(80.dp).width(1.dp),
            color = colorFromResource(R.color.divider),
            thickness = 1.dp,
        )
        Column(Modifier.padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.lots_record_lost),
                color = colorFromResource(R.color.league_health_attack_color),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            Text(
                text = state.value.lost.toString(),
                color = colorFromResource(R.color.league_health_attack_color),
                fontSize = 16.sp
            )
            // Same rule as the won column: the share is computed with a Double division by
            // gamesPlayed and appears only for a positive lost count.
            if (state.value.lost > 0L) {
                Text(
                    text = "${ChampionshipComponents.formatNumber(state.value.lost.toDouble() / state.value.gamesPlayed * 100, 1)}%",
                    color = colorFromResource(R.color.league_health_attack_color),
                    fontSize = 16.sp
                )
            }
        }
        Divider(
            modifier = Modifier.height(80.dp).width(1.dp),
            color = colorFromResource(R.color.divider),
            thickness = 1.dp,
        )
        Column(Modifier.padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.cyviza_auction_tied),
                color = colorFromResource(R.color.btn_text_3),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            Text(
                text = state.value.draw.toString(),
                color = colorFromResource(R.color.btn_text_3),
                fontSize = 16.sp
            )
            // Draws follow the same pattern, so the three shown percentages are each relative to
            // gamesPlayed, not to the sum of won, lost and draw.
            if (state.value.draw > 0L) {
                Text(
                    text = "${ChampionshipComponents.formatNumber(state.value.draw.toDouble() / state.value.gamesPlayed * 100, 1)}%",
                    color = colorFromResource(R.color.btn_text_3),
                    fontSize = 16.sp
                )
            }
        }

    }
}

/**
 * Arranges a row of three parts. The left column shows the opponent's social rating and the action
 * buttons, and the centre shows the circular avatar. The right column shows either the balance and
 * market button, or the position and challenge controls.
 */
@Composable
fun TopCard(
    profile: MutableState<UserModel>, opponent: MutableState<UserModel>,
    resultState: MutableState<Long>, loadingState: MutableState<Int>,
    visibleState: MutableState<Boolean>
) {
    // stringResource may only be called during composition, so both labels are resolved here and
    // handed to SubmitAction as plain strings.
    val cancelAuction = stringResource(R.string.vipProfile_label_cancelAuction)
    val setLot = stringResource(R.string.vipProfile_label_setLot)
    val scope = rememberCoroutineScope()
    // A remembered String that starts empty and is shared by both SubmitAction buttons below, so
    // both see the same value across recompositions.
    val isOnLadder = remember { mutableStateOf("") }
    val context = LocalContext.current
    // Drives the status AlertDialog: ActionHandler(6, showDialog) receives this flag, the dialog
    // is composed while it is true, and onDismissRequest resets it to false.
    val showDialog = remember { mutableStateOf(false) }
    Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
        Column(
            modifier = Modifier.weight(0.3f).padding(10.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(R.string.cyviza_auction_rating),
                color = colorFromResource(R.color.btn_text_2),
                fontSize = 16.sp
            )
            // Colour follows the sign of social: positive uses the win colour, negative the attack
            // colour, and zero the neutral btn_text_2, so -5 is drawn in the attack colour.
            val color = when {
                opponent.value.social > 0L -> colorFromResource(R.color.win)
                opponent.value.social < 0L -> colorFromResource(R.color.league_health_attack_color)
                else -> colorFromResource(R.color.btn_text_2)
            }
            Text(
                text = opponent.value.social.toString(), color = color,
                fontSize = 24.sp,
            )
            Spacer(Modifier.height(10.dp))
            // The two icon buttons appear only on another player's profile and only when the
            // player's own eloRank is positive.
            if (opponent.value.login != Game.getLogin("") && profile.value.eloRank > 0L) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons get the same isOnLadder, scope, opponent and resultState and
                    // differ only in their label and in the final argument, 0 or 1.
                    cyvizaButton(
                        SubmitAction(isOnLadder, cancelAuction, scope, opponent, resultState, 0) as () -> Unit,
                        Modifier.width(50.dp),
                        text = "",
                        content = { ComposableLambda2(10)(it) }
                    )
                    Spacer(Modifier.width(4.dp))
                    cyvizaButton(
                        SubmitAction(isOnLadder, setLot, scope, opponent, resultState, 1) as () -> Unit,
                        Modifier.width(50.dp),
                        text = "",
                        content = { ComposableLambda2(11)(it) }
                    )
                }
            } else {
                // Reached on the player's own profile or when own eloRank is not positive; this
                // check leaves only the own-profile case with a positive rank, so an unranked
                // player sees no button here at all.
                if (profile.value.eloRank > 0L) {
                    // The AlertDialog sits inside this button's content lambda, so it can be
                    // composed only while this button is. Its two TextButtons call onClick with a
                    // null dialog and BUTTON_POSITIVE and differ only in the listener's last
                    // argument, 0 or 1.
                    cyvizaButton(
                        ActionHandler(6, showDialog) as () -> Unit,
                        modifier = Modifier.width(104.dp),
                        text = ChampionshipComponents.resString(R.string.vipProfile_setMyLot),
                        content = { text ->
                            Text(text)
                            // The status dialog of the own profile: busy (status 3) or away
                            // (status 2); either reloads the profile and closes the dialog.
                            if (showDialog.value) AlertDialog(
                                onDismissRequest = { showDialog.value = false },
                                title = { Text(stringResource(R.string.vipProfile_setMyLot)) },
                                confirmButton = { TextButton({ StatusDialogClickListener(profile, loadingState, opponent, showDialog, 0).onClick(null, DialogInterface.BUTTON_POSITIVE) }) { Text(stringResource(R.string.leg_chp48)) } },
                                dismissButton = { TextButton({ StatusDialogClickListener(profile, loadingState, opponent, showDialog, 1).onClick(null, DialogInterface.BUTTON_POSITIVE) }) { Text(stringResource(R.string.leg_chp46)) } }
                            )
                        }
                    )
                }
            }
        }
        // The 2dp circular border surrounds a 100dp icon clipped to a circle. Tapping it runs
        // ActionHandler(7, visibleState), using the same visibleState that UserProfileScreen
        // passes on to UserProfileContent.
        Box(
            modifier = Modifier.border(
                2.dp,
                colorFromResource(R.color.divider),
                CircleShape
            ),
            contentAlignment = Alignment.TopStart
        ) {
            LeaguePlayerIcon(
                modifier = Modifier.size(100.dp).clip(CircleShape).clickable(
                    onClick = ActionHandler(7, visibleState) as () -> Unit
                ),
                opponent.value.login,
                opponent.value.userAvatar
            )
        }
        Column(
            modifier = Modifier.weight(0.3f).padding(10.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Equal logins mean the viewed profile is the player's own, so balance and the market
            // button (ActionHandler 8 with profile) replace the position and challenge area.
            if (opponent.value.login == Game.getLogin("")) {
                Text(
                    text = stringResource(R.string.cyviza_auction_balance),
                    color = colorFromResource(R.color.btn_text_2),
                    fontSize = 16.sp
                )
                Text(
                    text = opponent.value.balance.toString(), color = colorFromResource(R.color.white),
                    fontSize = 24.sp
                )
                Spacer(Modifier.height(10.dp))
                cyvizaButton(
                    ActionHandler(8, profile) as () -> Unit,
                    text = stringResource(R.string.vipProfile_label_cyviza_market)
                )
            } else {
                Text(
                    text = stringResource(R.string.cyviza_auction_position),
                    color = colorFromResource(R.color.btn_text_2),
                    fontSize = 16.sp
                )
                Text( // Pos
                    "# ${opponent.value.position}", color = colorFromResource(R.color.btn_text_2),
                    fontSize = 24.sp
                )
                Spacer(Modifier.height(10.dp))

                // Challenges require a positive own eloRank and an own status other than 2. The
                // first branch needs the rating gap within ldrEloRange (inclusive) or the position
                // gap strictly below ldrPosRange. The else-if branch can then only match a
                // position gap exactly equal to ldrPosRange. Example with ldrPosRange 5: positions
                // 10 and 12 take the first branch, while positions 10 and 15 with an out-of-range
                // rating take the paid one.
                if (profile.value.eloRank > 0 && profile.value.status != 2) {
                    if ((abs(profile.value.eloRank - opponent.value.eloRank) <= profile.value.ldrEloRange) ||
                        (abs(profile.value.position - opponent.value.position) < profile.value.ldrPosRange)
                    ) {
                        // The message starts as the rating warning, with ratingDelta of own and
                        // opponent eloRank formatted at precision 2. The steps below may append
                        // more paragraphs before it reaches DialogAction.
                        var msg =
                            String.format(
                                stringResource(R.string.vipProfile_challenge_not_allowed_rating_warning),
                                ChampionshipComponents.formatNumber(
                                    ratingDelta(profile.value.eloRank, opponent.value.eloRank), 2
                                )
                            )
                        // An opponent with status 2 gets only the 40sp emoji and no challenge
                        // button. Status 1 or 3 adds the busy warning to the message.
                        if (opponent.value.status == 2)
                            Text(text = "⛱️", fontSize = 40.sp)
                        else {
                            if (opponent.value.status == 1 || opponent.value.status == 3) msg +=
                                ChampionshipComponents.resString(R.string.vipProfile_challenge_not_allowed_busy_warning)
                            // The live_games range 2..4 is inclusive and excludes status 3. After
                            // a blank line it appends one of two price warnings, both formatted
                            // with the opponent's ldrPrice. The live-games warning is used when
                            // own balance is at least that price, and the other warning otherwise.
                            // For example, status 1 with live_games 3 yields rating, busy and
                            // price paragraphs.
                            if (opponent.value.live_games in 2..4 && opponent.value.status != 3)
                                msg =
                                    if (profile.value.balance >= opponent.value.ldrPrice) "$msg\n\n" + String.format(
                                        ChampionshipComponents.resString(R.string.vipProfile_challenge_live_games_warning),
                                        opponent.value.ldrPrice
                                    )
                                    else "$msg\n\n" + String.format(
                                        ChampionshipComponents.resString(R.string.vipProfile_gain_warning_sell_history_warning),
                                        opponent.value.ldrPrice
                                    )

                            // DialogAction is rebuilt on every recomposition with the message as
                            // assembled above, so it always carries the current state's text.
                            cyvizaButton(
                                DialogAction(
                                    context, msg,
                                    profile, opponent, scope
                                ) as () -> Unit,
                                text = stringResource(R.string.btnChallenge)
                            )

                        }
                    } else if (abs(profile.value.position - opponent.value.position) <= profile.value.ldrPosRange) {
                        // Challenge button
                        if (profile.value.balance > 0L) {
                            // Only a positive balance reaches this. Unlike the branch above, the
                            // message is formatted with the player's own ldrPrice and includes the
                            // current balance alongside the rating delta.
                            val msg = String.format(
                                stringResource(R.string.vipProfile_confirm_challenge_warning),
                                profile.value.ldrPrice,
                                ChampionshipComponents.formatNumber(
                                    ratingDelta(profile.value.eloRank, opponent.value.eloRank), 2
                                ),
                                profile.value.balance
                            )
                            // ChallengeConfirmAction gets the confirm message, scope, opponent and
                            // 3, and the label is the challenge text prefixed by an escaped
                            // character.
                            cyvizaButton(
                                ChallengeConfirmAction(
                                    context, msg,
                                    scope, opponent, 3
                                ),
                                text = "\uD83D\uDCB0 ${stringResource(R.string.btnChallenge)}"
                            )
                        } else {
                            // A balance of zero or below replaces the paid challenge button with
                            // the no-money label.
                            Text(
                                text = stringResource(R.string.vipProfile_label_no_money),
                                color = colorFromResource(R.color.btn_text_2),
                                fontSize = 16.sp
                            )
                        }

                    }
                }
            }
        }
    }
}

/**
 * Owns the screen's state and passes all of it to UserProfileContent: two snapshot lists filled
 * for history and new games, resultState starting at 0, loadingState, a coroutine scope and
 * visibleState starting false.
 */
@Composable
fun UserProfileScreen(vm: MutableState<UserModel>, opponent: MutableState<UserModel>) {
    val historyGames = remember { mutableStateListOf<Any>() }
    val newGames = remember { mutableStateListOf<Any>() }
    val resultState = remember { mutableStateOf(0L) }
    // remember has no key here, so loadingState is seeded once from the opponent's status at first
    // composition and is not reset when the opponent is later replaced.
    val loadingState = remember { mutableStateOf(opponent.value.status) }
    val scope = rememberCoroutineScope()
    val visibleState = remember { mutableStateOf(false) }
    // The effect restarts ConnectionTask when resultState, loadingState or the opponent's login
    // (loaded after the first composition) changes.
    LaunchedEffect(
        resultState.value, loadingState.value, opponent.value.login,
        ConnectionTask(scope, historyGames, opponent, newGames, null, 3)
    )
    // UserProfileContent is constructed with the states and then invoked with the box's receiver,
    // so its content is composed inside textileBox with 8dp padding.
    textileBox(modifier = Modifier.padding(8.dp)) {
        UserProfileContent(
            visibleState,
            vm,
            opponent,
            resultState,
            loadingState,
            historyGames,
            newGames
        )(this)
    }
}

/**
 * Draws an 8dp bar whose won, lost and draw segments are sized by weight against gamesPlayed, with
 * 1dp separators before the lost and draw segments and a 2dp divider underneath.
 */
@Composable
fun WinsLostPercentageLine(vm: MutableState<UserModel>) {
    // Returning when gamesPlayed is not positive keeps every weight below free of a division by
    // zero, and nothing is drawn for a player without games.
    if (vm.value.gamesPlayed <= 0) return
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(3.dp)).border(
                1.dp,
                colorFromResource(R.color.divider),
                RoundedCornerShape(3.dp)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Compose requires a weight above zero, which is why each segment is added only for a
            // positive count. Weights are relative: won 2 and lost 2 out of gamesPlayed 10 give
            // 0.2 each, so the two still split the row in half.
            if (vm.value.won > 0L)
                Box(
                    modifier = Modifier.height(8.dp).weight(vm.value.won.toFloat() / vm.value.gamesPlayed)
                        .background(colorFromResource(R.color.league_health_color))
                )
            // The separator depends only on lost, so with no wins the bar can begin with the 1dp
            // line.
            if (vm.value.lost > 0L) {
                Box(
                    modifier = Modifier.height(8.dp).width(1.dp)
                        .background(colorFromResource(R.color.vipProfile_gameRecord_dividerColor))
                )
                Box(
                    modifier = Modifier.height(8.dp).weight(vm.value.lost.toFloat() / vm.value.gamesPlayed)
                        .background(colorFromResource(R.color.league_health_attack_color))
                )
            }
            if (vm.value.draw > 0L) {
                Box(
                    modifier = Modifier.height(8.dp).width(1.dp)
                        .background(colorFromResource(R.color.gray))
                )
                Box(
                    modifier = Modifier.height(8.dp).weight(vm.value.draw.toFloat() / vm.value.gamesPlayed)
                        .background(colorFromResource(R.color.btn_text_3))
                )
            }
        }
        Divider(
            color = colorFromResource(R.color.cyviza_lot_status_divider),
            thickness = 2.dp,
        )
    }
}

/**
 * Sends action pro_user_status with the own login, password and the new status as text, with 5000
 * and 0 as further arguments. The response is parsed with toInt, which throws
 * NumberFormatException on non-numeric text.
 */
fun postUserStatus(newStatus: Int): Int {
    val response: String? = Dictionary.httpRequest(arrayOf("action", "login", "pass", "status"),
        arrayOf("pro_user_status", Game.getLogin(""), Game.getPassword(""), newStatus.toString()),
        Dictionary.httpServerUrl, 5000, 0
    )
    // TextUtils.isEmpty is true for both null and "", so the !! is reached only with non-empty
    // text.
    return if (!TextUtils.isEmpty(response))  response!!.toInt()
    else {
        ParserHelper.throwIllegalState("Null apiChangeUserStatus error result")
        // This 0 is returned only if throwIllegalState returns normally.
        return 0
    }
}

/**
 * Requests a ladder game against targetUser. A positive reply is a game id: both activities are
 * finished and the game starts. Codes -1 to -8 map to localized messages, and any other value
 * becomes "Unknown error", shown in an OK dialog on the current activity.
 */
fun createLadderGame(targetUser: String) {
    val response: String? = Dictionary.httpRequest(arrayOf("action", "login", "pass", "to"),
        arrayOf("ladder_new_game", Game.getLogin(""), Game.getPassword(""), targetUser),
        Dictionary.httpServerUrl, 5000, 0
    )
    if (!TextUtils.isEmpty(response)) {
        // error stays empty only for a positive id, so the dialog is skipped exactly when a game
        // starts. For example, "-4" shows the no-money text and "0" shows "Unknown error".
        var error = ""
        val id = response!!.toInt()
        when {
            id == -1 -> error = Game.appContext.getString(R.string.cyviza_auction_err_1)
            id == -2 -> error = Game.appContext.getString(R.string.cyviza_auction_err_2)
            id == -3 -> error = Game.appContext.getString(R.string.cyviza_auction_err_3)
            id == -4 -> error = Game.appContext.getString(R.string.vipProfile_label_no_money)
            id == -5 -> error = Game.appContext.getString(R.string.err_5)
            id == -6 -> error = Game.appContext.getString(R.string.cyviza_auction_err_6)
            id == -7 -> error = Game.appContext.getString(R.string.cyviza_auction_err_7)
            id == -8 -> error = Game.appContext.getString(R.string.cyviza_auction_err_8)
            // The profile and league activities are finished before startGame(id), and each finish
            // is skipped through ?. when its instance or its get() result is null.
            id > 0 -> {
                (ChampionsLeagueActivity.instance?.get() as ComponentActivity?)?.finish()
                (UserProfileActivity.instance?.get() as ComponentActivity?)?.finish()
                Game.instance.startGame(id)
            }
            else -> error = "Unknown error"
        }
        if (!TextUtils.isEmpty(error))  DialogHelper.showOkDialog(
            Game.getCurrentActivity(),
            Game.appContext.getString(R.string.cyviza_auction_lot_title),
            error,
            null
        )
    } else ParserHelper.throwIllegalState("Null createLadderGame result")
}

/**
 * Encodes the note with Dictionary.gzipWithLength using windows-1251, then Base64. It is sent with
 * note_operation as the "value" field, and the reply is parsed the same way as in postUserStatus,
 * with 0 only after throwIllegalState returns.
 */
fun postUserNote(userto: UserModel, note_value: String, note_operation: Int): Int {
        val response: String? = Dictionary.httpRequest(arrayOf("action", "login", "pass", "to", "value", "note"),
            arrayOf(
                "pro_note", Game.getLogin(""), Game.getPassword(""), userto.login, note_operation.toString(),
                Base64Codec.encode(Dictionary.gzipWithLength(note_value, "windows-1251"))
            ),
            Dictionary.httpServerUrl, 5000, 0
        )
        return if (!TextUtils.isEmpty(response)) response!!.toInt()
    else {
        ParserHelper.throwIllegalState("Null apiPostNote result")
        return 0
    }
}

/** Sets a Boolean state; the Java click handlers and dialogs close or open the profile's dialogs through it. */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
