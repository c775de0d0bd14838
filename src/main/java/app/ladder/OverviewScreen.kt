/*
 * Renders the league overview screen and the body of each event card with Jetpack Compose.
 * OverviewScreen filters the league's events by two schedule switches, sorts them by time and
 * passes them, with shared spinner, error and scope state, to OverviewContent. EventBody picks one
 * body for each event type. Every body reads the same MutableState<LeagueModel>, so a new league
 * value recomposes all of them together. The toss body runs its own timers through LaunchedEffects
 * keyed on a remembered counter, and the result table walks stage groups in a fixed order, handing
 * running place numbers and group indices to ResultTableRow for colouring.
 */
package app.ladder

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.compose.TextileBox as textileBox
import app.cyviza.data.GameEventType
import app.cyviza.data.LeagueStageEight
import app.cyviza.data.LeagueStageFive
import app.cyviza.data.LeagueStageFour
import app.cyviza.data.LeagueStageHundred
import app.cyviza.data.LeagueStageOne
import app.cyviza.data.LeagueStageSeven
import app.cyviza.data.LeagueStageSix
import app.cyviza.data.LeagueStageThree
import app.cyviza.data.LeagueStageTwo
import app.cyviza.data.LeagueStageZero
import app.dictionary.ui.UiUtils
import app.util.daysUntil
import com.obnevo.cyviza.screens.model.EventModel
import com.obnevo.cyviza.screens.model.LeagueGameModel
import com.obnevo.cyviza.screens.model.LeagueMemberModel
import com.obnevo.cyviza.screens.model.LeagueModel
import com.obnevo.cyviza.screens.model.UserModel
import com.obnevo.cyviza.theme.CyvizaTheme
import app.theme.colorFromResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.bigo.ads.R

/**
 * Chooses the card body from the event type; every body except the announcement reads the shared
 * league state rather than the event itself.
 */
@Composable
fun EventBody(model: EventModel, state: MutableState<LeagueModel>) {

    when(model.event)
    {
        // Upcoming and finished games share one body, which styles itself from the game's own
        // state fields.
        GameEventType.UPCOMING_GAME -> EventBodyUpcomingGame(model, state)
        GameEventType.FINISHED_GAME -> EventBodyUpcomingGame(model, state)
        GameEventType.LEAGUE_ANNOUNCE -> EventBodyLeagueAnnounced()
        // The second argument selects the toss layout: 0 shows the announcement text, 1 shows the
        // live draw or the season-finished text.
        GameEventType.LEAGUE_TOSS_ANNOUNCE -> EventBodyLeagueToss(state, 0)
        GameEventType.LEAGUE_TOSS_PROCESS -> EventBodyLeagueToss(state, 1)
        // A null event or any type not listed here falls to the else branch, which prints the
        // event name (or null) as an error line.
        GameEventType.LEAGUE_RESULT -> EventBodyLeagueResult(state)
        else -> Text(text="error: ${model.event?.name}",modifier= Modifier, color = Color.White)

    }

}

@Composable
fun EventBodyLeagueAnnounced() {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
    ) {
        Text("New league begin soon", modifier= Modifier.align(Alignment.Center), color = colorFromResource(R.color.white), style = CyvizaTheme.typography.toolbar)


    }
}

/**
 * Draws a bordered table with one row per league member, grouped by stage, with wins, losses and
 * the score difference summed over all of that member's stage entries.
 */
@Composable
fun EventBodyLeagueResult(state:MutableState<LeagueModel>) {
    val members = state.value.members

    Column(  modifier = Modifier
        .border(
            width = 1.dp,
            color = colorFromResource(R.color.cardview_dark_background),
            shape = RoundedCornerShape(8.dp)
        )
        .clip(  shape = RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .background(color = colorFromResource(R.color.brown))
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {

            // Stages below 99 show the player-name caption; from 99 up, the league-result title is
            // shown.
            Text(stringResource(if(state.value.currentStage<99) R.string.player_name else R.string.league_result_title),  modifier = Modifier.weight(1f), color = colorFromResource(R.color.yellow_200), style = CyvizaTheme.typography.toolbar, textAlign = TextAlign.Left)
            Text("+",  modifier = Modifier.width(30.dp), color = colorFromResource(R.color.grayTransp8), style = CyvizaTheme.typography.toolbar, textAlign = TextAlign.Right )
            Text("-",  modifier = Modifier.width(30.dp), color = colorFromResource(R.color.grayTransp8), style = CyvizaTheme.typography.toolbar, textAlign = TextAlign.Right )
            Text("P",  modifier = Modifier.width(50.dp), color = colorFromResource(R.color.grayTransp8), style = CyvizaTheme.typography.toolbar, textAlign = TextAlign.Right )
        }
        // count numbers the rows across all groups without restarting, so the fourth row overall
        // gets "#4" even when it is the first row of its group.
        var count  =1
        // gr is the index of the current stage in the loop list below: 0 for stage Two up to 7 for
        // stage One, which comes last.
        var gr =0
        // Keeps -1 until a group has members, then holds that group's index, so ResultTableRow can
        // tell the first filled group apart from the groups after it.
        var prevPosition = -1
        // Collects every member already listed, so later stages can skip their user ids.
        var lastPlaces = mutableListOf<LeagueMemberModel>()
        for(stage in listOf(LeagueStageTwo.instance.id, LeagueStageThree.instance.id, LeagueStageFour.instance.id, LeagueStageFive.instance.id, LeagueStageSix.instance.id, LeagueStageSeven.instance.id, LeagueStageEight.instance.id, LeagueStageOne.instance.id))
        {
            // a member is listed only under the first stage it appears in
            val groupMembers = members.filter { it.stage ==stage && lastPlaces.none { x-> x.userId == it.userId } }
            lastPlaces.addAll(groupMembers)
            // For example, if stages Two and Three have no members and stage Four does,
            // prevPosition becomes 2.
            if(prevPosition==-1 && groupMembers.any())
                prevPosition = gr

            // The comparator receives a copy of this group and the full member list, and the sort
            // changes only the order of this group's rows.
            val groupSorted= groupMembers.sortedWith(LeagueMemberComparator(ArrayList(groupMembers), members))
            for(member in groupSorted)
            {
                // Totals run over every stage entry of the user, not just this group: entries with
                // wins 3 and 2 give wins = 5, and scoreWin 10/scoreLost 4 plus 6/8 give score = 4.
                val games = members.filter { x-> x.userId == member.userId }
                val wins = games.sumOf { x-> x.win }
                val lost = games.sumOf { x-> x.lost }
                val score = games.sumOf { x-> x.scoreWin-x.scoreLost }

                ResultTableRow(count, member, wins, lost, score, gr, prevPosition)
                count++

            }
            // gr also moves on for empty stages, so group indices stay tied to positions in the
            // stage list.
            gr++
        }
    }

}
/**
 * Shows the league draw. type 0 prints the start date with member and group counts; type 1 either
 * lists members with their drawn group or says the season has finished.
 */
@Composable
fun EventBodyLeagueToss(state:MutableState<LeagueModel>, type: Int) {

    // A remembered counter that serves as the key for the LaunchedEffects below; each increment
    // cancels and restarts them.
    val selectedGroup = remember{ mutableStateOf(0)}
    val scope = rememberCoroutineScope()


    // Within 20 days of the start date, this effect waits 60 s and then bumps the counter while
    // the stage is still at or below stage zero. The bump changes the key, so the effect restarts
    // and repeats once a minute, forcing a recomposition.
    if(daysUntil(state.value.startDate)<20)
    {
        LaunchedEffect(  key1 = selectedGroup.value ) {
            delay(60000)
            scope.launch {
                if (state.value.currentStage <= LeagueStageZero.instance.id)
                    selectedGroup.value += 1
            }
        }
    }



    if(type==0) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            Text(
                String.Companion.format(
                    stringResource(R.string.league_from_day),
                    UiUtils.formatDateTime(state.value.startDate.time),
                    state.value.members.count(),
                    state.value.groupsCount
                ),
                modifier = Modifier.align(Alignment.Center),
                color = colorFromResource(R.color.white),
                style = CyvizaTheme.typography.toolbar
            )


        }
    }
    else if(type==1 && state.value.currentStage== LeagueStageZero.instance.id) {
        // The target angle flips from 0 to 360 once the counter leaves 0; the infinite spec then
        // keeps repeating the 1 s turn, and the refresh icons use it for their rotation.
        val angleState = animateFloatAsState(
            if(selectedGroup.value==0) 0f else 360f,
            infiniteRepeatable(
                animation = tween(1000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Restart
            )
        )

        // While the counter is 0 and the stage is zero, this loop bumps the counter after 2 s. The
        // new key cancels this effect, and the restarted one skips the loop because the value is
        // no longer 0, which starts the spin.
        LaunchedEffect(
            key1 = selectedGroup.value
        ) {
            if(selectedGroup.value == 0) {
                while (state.value.currentStage == LeagueStageZero.instance.id) {
                    delay(2000)
                    scope.launch() {
                        selectedGroup.value += 1
                    }

                }

            }
        }



        Column(
            modifier= Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Rows alternate background by list index: even indices use grayTransp1, odd ones
            // grayTransp2.
            for(member in state.value.members.withIndex()) {
                Row(
                    modifier= Modifier.background(if(member.index %2 == 0) colorFromResource(R.color.grayTransp1) else colorFromResource(R.color.grayTransp2)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        "${member.value.name} ",
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        style = CyvizaTheme.typography.toolbar
                    )

                    // groupId 0 means no group has been shown for the member yet, so a spinning
                    // refresh icon takes the place of the group letter.
                    if(member.value.groupId==0) {
                        Icon(painter = painterResource(id = R.drawable.ic_refresh) ,"",
                            Modifier
                                .size(20.dp)
                                .graphicsLayer { rotationZ = angleState.value }, tint=colorFromResource(R.color.link)


                            )
                    }
                    else {
                        // Maps groupId to a letter by index groupId - 1: group 1 shows "A" and
                        // group 3 shows "C".
                        Text(
                            "${stringResource(R.string.group)} ${"ABCDEFGHIJKLMNOPQRSTUVWXYZ".get(member.value.groupId - 1)}",
                            modifier = Modifier.weight(1f),
                            color = Color.White,
                            style = CyvizaTheme.typography.toolbar,
                            textAlign = TextAlign.Right
                        )
                    }

                }
            }
        }





    }
    else if(type==1 && state.value.currentStage>LeagueStageZero.instance.id) {

        // Only the stage-hundred id picks the no-promotion text; every other stage above zero
        // shows season_finished_lbl.
        val preffix = when(state.value.currentStage) {
            LeagueStageHundred.instance.id -> R.string.season_finished_no_promo
            LeagueStageOne.instance.id, LeagueStageEight.instance.id, LeagueStageThree.instance.id -> R.string.season_finished_lbl
            else -> R.string.season_finished_lbl
        }
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            Text(stringResource(preffix),  modifier = Modifier.align(Alignment.Center), color = colorFromResource(R.color.white), style = CyvizaTheme.typography.toolbar )


        }
    }
}
/**
 * Draws one game card, bordered in the highlight colour when the current user plays in it and the
 * game is not suspended.
 */
@Composable
fun EventBodyUpcomingGame(model: EventModel, state: MutableState<LeagueModel>) {
    val modifier3= Modifier
        .fillMaxWidth()
    // An event without a game renders nothing.
    val game = model.game?:return
    // The game is held in remembered state so it survives recomposition; only writes to gameO,
    // which UpcomingGameBody receives, change what is shown.
    val gameO = remember{ mutableStateOf(game)}
    val game2 = gameO.value

    val stage = game2.stage
    // Players are matched by user id and by the game's stage, because a user has one member entry
    // per stage.
    val player1 = state.value.members.find { x-> x.userId == game2.player1Id && x.stage == stage }
    val player2 = state.value.members.find { x-> x.userId == game2.player2Id && x.stage == stage}


    // state 1 with a 0 total score sets gameNV; state 1 with any points sets gameOnProcess
    // instead, so the two flags never hold at once.
    val gameNV = game2.state == 1 && game2.score2+game2.score1==0
    val gameSuspended = game2.state == 10
    val gameOnProcess = !gameNV && game2.state == 1
    val gameFinished = game2.state==4




    // If either player has no entry for this stage, the card is skipped entirely.
    if(player1==null || player2==null)
        return


    val hasMyGame = (player1.isMe || player2.isMe)
    val scope = rememberCoroutineScope()
    Card(
        modifier = modifier3.border(width = 2.dp, color = if(hasMyGame && !gameSuspended) colorFromResource(R.color.ladder_my_game_border) else Color.Transparent, shape =  RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorFromResource(R.color.grayTransp2),
        elevation = 0.dp
    ) {

        // UpcomingGameBody returns a composable lambda, which is invoked here inside the card.
        UpcomingGameBody(scope, game2, hasMyGame, gameOnProcess, gameNV, gameFinished, gameO,stage,player1,player2,gameSuspended)()

    }

}



/**
 * Draws a centred pill label; a null text shows an empty pill.
 */
@Composable
fun EventHeader(text: String?) {
    Box(modifier = Modifier.padding(10.dp).fillMaxWidth(),
        contentAlignment = Alignment.TopStart){
        Box(modifier = Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = colorFromResource(R.color.whiteTransp5))
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .align(Alignment.Center),
            contentAlignment = Alignment.TopStart) {
            Text(
                text?:"",
                modifier = Modifier.align(Alignment.Center),
                color = colorFromResource(R.color.grey_009900),
                style = CyvizaTheme.typography.toolbar
            )

        }

    }

}

/**
 * Hosts the event list. Games are split by stage into a future part (stage <= 1) and a past part
 * (stage > 1), and two switches decide which part is shown.
 */
@Composable
fun OverviewScreen(state: MutableState<LeagueModel> , stateme: MutableState<UserModel?>) {
    // The start of the league decides the first view: stage 0 or 1 shows future games, any later
    // stage shows past games.
    val showScheduleFuture = remember { mutableStateOf(state.value.currentStage

            <= 1
    )}
    val showSchedulePast = remember { mutableStateOf(state.value.currentStage> 1
    )}

    val allDatesLa = remember { mutableStateOf(false)}

    // Marks the first run of the effect below, so the initial league value does not reset the
    // switches chosen above.
    val firstLeagueRun = remember { mutableStateOf(true) }
    // When a later league value arrives while past games are shown, the view switches back to
    // future games.
    LaunchedEffect(  key1 = state.value ) {
        if (!firstLeagueRun.value && showSchedulePast.value) {
            showSchedulePast.value = false
            showScheduleFuture.value  = true

        }
        firstLeagueRun.value = false
    }

        // events without a game are always shown; games are shown by stage according to the schedule switches
        val events = com.bumptech.glide.d.m(state.value).filter { x ->
            val game = x.game
            // With the future switch on and the past switch off, a game at stage 2 is dropped and
            // one at stage 1 is kept.
            game == null || (game.stage <= 1 && showScheduleFuture.value) || (game.stage > 1 && showSchedulePast.value)
        }.sortedBy { x-> x.time }




    val isGoing = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val scope =  rememberCoroutineScope()
    // While isGoing is true, the angle swings between 0 and 360 over 1 s after a 0.5 s delay,
    // reversing each cycle. OverviewContent receives it together with isGoing.
    val anglePlusState = animateFloatAsState(
        if(isGoing.value) 360f else 0f,
        infiniteRepeatable(
            animation = tween(1000, 500, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )






    // OverviewContent returns a function that takes the box's content scope, so it is invoked with
    // this.
    textileBox(modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp), content = {

        OverviewContent( state, stateme, isGoing, anglePlusState, error, allDatesLa, scope, events, showScheduleFuture, showSchedulePast )(this)


    })
}
/**
 * Draws one player line of a game: avatar, name, an optional win count and the rest-time number.
 */
@Composable
@JvmName("PlayerColumn")
fun PlayerColumn(
    maxDuration2: Int,
    gamecurr: LeagueGameModel,
    side: LeagueMemberModel,
    restTime2: Int,
    maxDuration: Int,
    color: Color
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LeaguePlayerIcon(
            Modifier
                .size(36.dp)
                .clip(CircleShape),
            side.login,
            side.avatar
        )

        Spacer(modifier = Modifier.width(10.dp))

        Text(
            side.name,

            modifier = Modifier.weight(weight = 0.1f),
            color = color,
            textAlign = TextAlign.Left,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = CyvizaTheme.typography.toolbar
        )
        // The win count appears only when maxDuration2 is above 1.
        if(maxDuration2>1)
        {
            Text(
                side.win.toString(), modifier = Modifier.align(Alignment.Bottom), color = colorFromResource(
                    R.color.link
                ), fontSize = 16.sp)
            Spacer(modifier = Modifier.width(5.dp))
        }
        // Rest time is coloured against maxDuration: with maxDuration 60, 75 uses
        // login_tint_normal, 60 uses ladder_score_text and 45 uses rest_time_short.
        Text(
            restTime2.toString(),
            modifier = Modifier.defaultMinSize(minWidth = 55.dp),
            color = colorFromResource(
                if (restTime2 > maxDuration) R.color.login_tint_normal else if (restTime2 == maxDuration) R.color.ladder_score_text else R.color.rest_time_short
            ),

            softWrap = false,
            maxLines = 1,
            style = CyvizaTheme.typography.heading
                .copy(
                    textDecoration =
                    if (gamecurr.finished || gamecurr.turn != side.login)
                        TextDecoration.None
                    else TextDecoration.Underline
                )
        )
    }
}

/**
 * Draws one result-table row; the name colour depends on the row's group index compared with the
 * first filled group.
 */
@Composable
fun ResultTableRow(
    count: Int,
    member: LeagueMemberModel,
    wins: Int,
    lost: Int,
    score: Int,
    gr: Int,
    prevPosition: Int
) {
    // Group 7 (stage One, the last in the list) gets the link colour when an earlier group was
    // filled. Any other group after the first filled one is dimmed yellow, and the first filled
    // group stays white. With prevPosition 0, group 3 is yellow.
    val color = if (gr == 7 && prevPosition < 7) colorFromResource(R.color.link)
    else if (gr > prevPosition) colorFromResource(R.color.yellow_200).copy(alpha = 0.7f)
    else Color.White



    // Places 1 to 3 use fixed marker strings, and every later place shows "#" and its number, such
    // as "#4".
    val place = if (count == 1) "\uD83E\uDD47" else if (count == 2) "\uD83E\uDD48" else if (count == 3) "\uD83E\uDD49" else "#$count"

    // The row background alternates on the running count, so the striping continues across group
    // boundaries.
    Row(
        modifier = Modifier
            .background(color = colorFromResource(if (count % 2 == 0) R.color.grayTransp2 else R.color.grayTransp1))
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Text(
            place,
            modifier = Modifier.width(30.dp), color = colorFromResource(R.color.link), style = CyvizaTheme.typography.toolbar, fontSize = 16.sp, textAlign = TextAlign.Right)
        Spacer(modifier = Modifier.width(10.dp))
        Text(member.name, modifier = Modifier.weight(1f), color = color, style = CyvizaTheme.typography.toolbar, fontSize = 16.sp, textAlign = TextAlign.Left, overflow = TextOverflow.Ellipsis, softWrap = false,
            maxLines = 1,)
        Text(wins.toString(), modifier = Modifier.width(30.dp), color = colorFromResource(R.color.green200), style = CyvizaTheme.typography.toolbar, fontSize = 16.sp, textAlign = TextAlign.Right)
        Text(lost.toString(),  modifier = Modifier.width(30.dp),color = colorFromResource(R.color.red200), style = CyvizaTheme.typography.toolbar, fontSize = 16.sp, textAlign = TextAlign.Right)
        Text(score.toString(),  modifier = Modifier.width(50.dp),color = colorFromResource(R.color.ladder_score_text), style = CyvizaTheme.typography.toolbar, fontSize = 16.sp, textAlign = TextAlign.Right)
    }

}
