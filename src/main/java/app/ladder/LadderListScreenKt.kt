/*
 * Renders a paged player ladder with Jetpack Compose. LadderListScreen collects
 * UserLoader.usersFlow into LazyPagingItems, forces one refresh when it first enters composition,
 * and passes the items, a remembered flag, a composition-bound coroutine scope and the caller's
 * current-user state to MainContentLambda, whose returned lambda fills a full-size Box. PlayerRow
 * draws a single ladder entry from a UserModel and compares it with that same current-user state
 * to pick the row colour and the match indicator. addPagedItems adapts LazyPagingItems to a
 * LazyListScope, and LeaguePlayerIcon loads an avatar bitmap in a coroutine and shows a person
 * icon until one is available.
 */
package app.ladder

import app.theme.colorFromResource
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.cyviza.data.AvatarManager
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.asImageBitmap
import app.ui2.MainContentLambda
import app.cyviza.data.UserLoader
import app.cyviza.ui.BadgeEntry
import app.cyviza.ui.Badges
import app.theme.CyvizaCompositionLocals
import app.ui2.ActionHandler
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.UserModel
import com.obnevo.cyviza.theme.CyvizaTheme
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs
import kotlin.math.min

@Composable
fun LadderListScreen(
    state: MutableState<UserModel>,
) {
    // Collecting the paging flow here keeps the pages tied to this composition; reading items
    // later also tells Paging which positions are on screen.
    val items: LazyPagingItems<UserModel> = UserLoader.usersFlow.collectAsLazyPagingItems()
    // Remembered so the flag keeps its value across recompositions; it starts false and is only
    // handed on to MainContentLambda.
    val initialPositionFlag = remember { mutableStateOf(false) }
    // This scope is cancelled when LadderListScreen leaves composition, so any coroutine launched
    // through it cannot outlive the screen.
    val scope: CoroutineScope = rememberCoroutineScope()

    // The constant key means the effect runs once per entry into composition, not on every
    // recomposition, so the list is reloaded each time the screen is shown.
    LaunchedEffect(false) {
        items.refresh()
    }

    Box(Modifier.fillMaxSize()) {
        // MainContentLambda returns a function of the Box's scope, and it is invoked immediately
        // with this BoxScope so its content is laid out inside the full-size Box.
        MainContentLambda(items, initialPositionFlag, scope, state)(this)
    }
}

@Composable
fun PlayerRow(
    state: MutableState<UserModel>,
    model: UserModel,
) {
    // The whole row is clickable and passes this row's model to ActionHandler.showPlayer.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { ActionHandler.showPlayer(model) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Row colour: the viewer's own row is white, but only when the viewer has a positive
        // eloRank; every other row alternates by ladder position parity, e.g. position 4 gets
        // ladder_highlighted and position 5 gets ladder_normal.
        Row(
            Modifier
                .background(
                    if (state.value.eloRank > 0 && state.value.login == model.login)
                        colorFromResource(R.color.white)
                    else if (model.position % 2 == 0)
                        colorFromResource(R.color.ladder_highlighted)
                    else
                        colorFromResource(R.color.ladder_normal),
                )
                .padding(all = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Stacks the rank badge on the avatar: the avatar sits at TopStart and sets the Box
            // size, and the badge is pinned to BottomEnd by its own align modifier.
            Box (
                contentAlignment = Alignment.TopStart,
            ) {
                Box (modifier = Modifier
                    .border(
                        2.dp,
                        colorFromResource(R.color.orange),
                        CircleShape
                    ),
                ) {
                    LeaguePlayerIcon(
                        login = model.login,
                        iconUrl = model.userAvatar
                    )
                }
                // defaultMinSize keeps one-digit positions in an 18dp box while longer numbers
                // widen it; clip comes before background so the fill follows the rounded corners.
                Box (
                    Modifier
                        .defaultMinSize(18.dp, 18.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorFromResource(R.color.a7e5ef))
                        .border(
                            width = 1.dp,
                            color = colorFromResource(R.color.black),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(
                            vertical = 1.dp,
                            horizontal = 4.dp,
                        )
                        .align(Alignment.BottomEnd)
                    ,
                ) {
                    Text (
                        modifier = Modifier.align(Alignment.Center),
                        text = model.position.toString(),
                        color = colorFromResource(R.color.black),
                        textAlign = TextAlign.Center,
                        style = CyvizaTheme.typography.caption,
                    )
                }
            }
            // 60 * 24 * 3 = 4320 minutes, i.e. three days. The social/hourglass column is left out
            // only when social is 0 and last_expired_minutes is outside 0..4320; otherwise both
            // slots are drawn, with spacers for whichever is empty.
            if (!(model.social == 0 && (model.last_expired_minutes < 0 || model.last_expired_minutes > 60 * 24 * 3))) {
                Spacer(modifier = Modifier.width(2.dp))
                Column(
                    Modifier
                        .width(18.dp)
                        .height(50.dp)
                    ,
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Opacity grows with the size of social and reaches 1.0 at ±10: social 5 gives
                    // 0.3 + 0.5 * 0.7 = 0.65, social -4 gives 0.5 + 0.4 * 0.5 = 0.7, and social 15
                    // or -15 gives 1.0.
                    val alpha: Float =
                        if (model.social == 0)
                            1.0f
                        else if (model.social > 0)
                            0.3f + min(model.social / 10.0f, 1.0f) * 0.7f
                        else
                            0.5f + min(abs(model.social / 10.0f) * 0.5f, 0.5f)
                    // Each slot, icon or spacer alike, has weight 0.5 in the 50dp column, so the
                    // social mark stays in the top half and the hourglass in the bottom half even
                    // when one of them is missing.
                    if (model.social != 0)
                        Icon(
                            painter = painterResource(
                                id = if (model.social > 0)
                                    R.drawable.ic_plus_fill32
                                else
                                    R.drawable.ic_minus_fill32
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .size(18.dp)
                                .weight(0.5f, true),
                            tint = colorFromResource(
                                if (model.social > 0)
                                    R.color.main_2
                                else
                                    R.color.ff631f
                            ).copy(alpha = alpha)
                        )
                    else
                        Spacer(
                            Modifier
                                .width(18.dp)
                                .height(18.dp)
                                .weight(0.5f, true)
                        )
                    // The hourglass fades linearly over the three-day window: 0 minutes gives
                    // alpha 1.0, 2160 gives 0.5, and 4320 gives 0.0.
                    if (model.last_expired_minutes >= 0 && model.last_expired_minutes <= 60 * 24 * 3) {
                        val alpha1 = (1.0f - model.last_expired_minutes / (60f * 24 * 3))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_hourglass_fill32),
                            contentDescription = "",
                            modifier = Modifier
                                .size(18.dp)
                                .weight(0.5f, true),
                            tint = colorFromResource(R.color.ff3b00)
                                .copy(alpha = alpha1)
                        )
                    } else
                        Spacer(
                            Modifier
                                .width(18.dp)
                                .height(18.dp)
                                .weight(0.5f, true)
                        )
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the name and badges all the width the fixed-width parts of the row
            // leave over.
            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The name is bold in main_1 when isOnline.value is true and normal weight in
                // brigth_gray otherwise; a long name is cut to one line with an ellipsis.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = model.name,
                    color = colorFromResource(
                        if (model.isOnline.value)
                            R.color.main_1
                        else
                            R.color.brigth_gray
                    ),
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = CyvizaTheme.typography.toolbar.copy(
                        fontWeight = if (model.isOnline.value)
                            FontWeight.Bold
                        else
                            FontWeight.Normal
                    ),
                )
                if (model.badges.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(3.dp))
                    Row (modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // badges and badgesAmount are parallel lists indexed by pos, so
                        // badgesAmount needs at least as many entries as badges. A badge id
                        // missing from Badges.levels is skipped, but pos still advances, so later
                        // counts stay matched to their badges.
                        model.badges.forEachIndexed { pos, badge ->
                            if (Badges.levels.containsKey(badge)) {
                                val badgeEntry = Badges.levels[badge] as BadgeEntry
                                Row (
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    Icon (
                                        modifier = Modifier.size(20.dp),
                                        painter = painterResource(id = badgeEntry.icon),
                                        contentDescription = "",
                                        tint = Color.Unspecified,
                                    )
                                    // A count is printed only when the same badge is held more
                                    // than once; either branch ends with a 4dp gap before the next
                                    // badge.
                                    if (model.badgesAmount[pos] > 1) {
                                        Text(
                                            text = model.badgesAmount[pos].toString(),
                                            modifier = Modifier.align(Alignment.Bottom),
                                            color = Color.White,
                                            fontSize = 10.sp,
                                            textAlign = TextAlign.Center,
                                        )
                                        Spacer(modifier = Modifier.width(4.dp))
                                    }
                                    else {
                                        Spacer(modifier = Modifier.width(4.dp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
            // The match indicator needs the viewer to have a positive eloRank and a status other
            // than 2, and it never appears on the viewer's own row.
            if (state.value.eloRank > 0 && state.value.status != 2 && state.value.login != model.login) {
                // Rows within ldrEloRange rating points, or strictly closer than ldrPosRange
                // places, get an orange icon chosen by live_games: more than 4 shows the
                // ic_brightness_fill32 icon tinted ff6e00, 2 to 4 shows a play circle, and fewer
                // shows the ic_brightness_fill32 icon tinted orange.
                if (abs(state.value.eloRank - model.eloRank) <= state.value.ldrEloRange || abs(state.value.position - model.position) < state.value.ldrPosRange) {
                    if (model.live_games > 4)
                        Icon(
                            painter = painterResource(R.drawable.ic_brightness_fill32),
                            contentDescription = "",
                            tint = colorFromResource(R.color.ff6e00)
                                .copy(alpha = 0.5f)
                        )
                    else if (model.live_games >= 2 && model.live_games < 5)
                        Icon(
                            painter = painterResource(R.drawable.ic_play_circle_filled_24px),
                            contentDescription = "",
                            tint = colorFromResource(R.color.orange)
                                .copy(alpha = 0.5f)
                        )
                    else
                        Icon(
                            painter = painterResource(R.drawable.ic_brightness_fill32),
                            contentDescription = "",
                            tint = colorFromResource(R.color.orange)
                                .copy(alpha = 0.5f)
                        )
                }
                else if (abs(state.value.position - model.position) <= state.value.ldrPosRange)
                    // This branch is reached only when the rating is out of range and the position
                    // gap equals ldrPosRange exactly; e.g. with ldrPosRange 5, positions 10 and 15
                    // differ by 5, fail the strict test above, and get the blue play icon.
                    Icon(
                        painter = painterResource(R.drawable.ic_play_circle_filled_24px),
                        contentDescription = "",
                        tint = colorFromResource(R.color.main_heavy_blue)
                            .copy(alpha = 0.4f)
                    )
            }
            Spacer(modifier = Modifier.width(5.dp))
            Column(
                modifier = Modifier.width(65.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row (Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
            ) {
                        // The trend mark needs a positive previous rating that differs from the
                        // current one; the leader's row shows crown_defend in its place, and other
                        // rows get an up or down arrow. Otherwise a 15dp spacer keeps the ratings
                        // right-aligned in one column.
                        if (model.eloRankPrevious > 0.0 && model.eloRankPrevious != model.eloRank) {
                        if (model.position == 1)
                            Text (
                                text = model.crown_defend.toString(),
                                color = colorFromResource(R.color.bright_yellow),
                                fontSize = 12.sp,
                                textAlign = TextAlign.End,
                            )
                        else if (model.eloRank > model.eloRankPrevious)
                            Icon(
                                painter = painterResource(R.drawable.ic_trending_up_24px),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(15.dp)
                                    .align(Alignment.Top),
                                tint = colorFromResource(R.color.rank_up)
                                    .copy(alpha = 0.5f),
                        )
                            else
                                Icon (
                                painter = painterResource(R.drawable.ic_trending_down_24px),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(15.dp)
                                    .align(Alignment.Top),
                                tint = colorFromResource(R.color.ff3b00)
                                    .copy(alpha = 0.5f),
                            )
                    }
                    else
                        Spacer(modifier = Modifier.width(15.dp))
                    Spacer(modifier = Modifier.width(2.dp))
                    // toInt() drops the fraction instead of rounding, so a rating of 1523.8 shows
                    // as 1523.
                    Text (
                        text = model.eloRank.toInt().toString(),
                        color = colorFromResource(R.color.black_20),
                        textAlign = TextAlign.Right,
                        style = CyvizaTheme.typography.toolbar,
                    )
                }
                Row (Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The live game count and its gap appear only when the player has games in
                    // progress; won, lost and draw are always shown in that order.
                    if (model.live_games > 0) {
                        Text(
                            text = model.live_games.toString(),
                            color = colorFromResource(R.color.brigth_gray),
                            fontSize = 12.sp,
                            textAlign = TextAlign.End,
                        )
                        Spacer(modifier = Modifier.width(3.dp))
                    }
                    Text(
                        text = model.won.toString(),
                        color = colorFromResource(R.color.s_won),
                        fontSize = 12.sp,
                        textAlign = TextAlign.End,
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text (
                        text = model.lost.toString(),
                        color = colorFromResource(R.color.s_lost),
                        fontSize = 12.sp,
                        textAlign = TextAlign.End,
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(
                        text = model.draw.toString(),
                        color = colorFromResource(R.color.s_draw),
                        fontSize = 12.sp,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }
}

/**
 * Exposes LazyPagingItems as a count-based LazyListScope.items block and passes each index with
 * its item to itemContent.
 */
fun LazyListScope.addPagedItems(
    items: LazyPagingItems<UserModel>,
    itemContent: @Composable LazyItemScope.(index: Int, item: UserModel) -> Unit
) {
    // items[index] also tells Paging which position is being shown, so it loads further pages as
    // the list scrolls; the !! requires that a loaded item is present at every index.
    items(
        count = items.itemCount,
        itemContent = { index ->
            itemContent(index, items[index]!!)
        }
    )
}

/**
 * Passing a modifier replaces the whole default, including the 48dp size and circular clip, so
 * callers who want a round avatar have to supply both.
 */
@Composable
fun LeaguePlayerIcon(
    modifier: Modifier = Modifier.size(48.dp).clip(CircleShape),
    login: String,
    iconUrl: String?,
) {
    // Remembered so a loaded bitmap survives recomposition; it starts null, and null means the
    // placeholder is shown.
    var icon: Bitmap? by remember { mutableStateOf<Bitmap?>(null) }
    val context: Context = LocalContext.current
    // Keyed on iconUrl, so a new URL cancels any unfinished load and starts a new one. The bitmap
    // is set from inside the coroutine, and that recomposes the icon.
    LaunchedEffect(iconUrl) {
        if (iconUrl != null) {
            icon = AvatarManager(context).connectAvatar(iconUrl)
        }
    }
    // A null or blank URL always shows the tinted person icon, whatever bitmap may have been
    // loaded.
    if (iconUrl.isNullOrBlank()) {
        Icon(
            modifier = modifier,
            painter = painterResource(id = R.drawable.ic_person_32),
            contentDescription = null,
            tint = colorFromResource(R.color.avatar_placeholder),
        )
    }
    else {
        // Remote avatar, with the person icon as placeholder
        icon?.let { Image(it.asImageBitmap(), contentDescription = null, modifier = modifier, alignment = Alignment.Center, contentScale = ContentScale.Crop) }
            ?: Icon(modifier = modifier, painter = painterResource(id = R.drawable.ic_person_32), contentDescription = null, tint = colorFromResource(R.color.avatar_placeholder))
    }
}
