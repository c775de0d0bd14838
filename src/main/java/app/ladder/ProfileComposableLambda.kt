/*
 * Builds the ladder profile screens with Jetpack Compose. One screen is a registration prompt for
 * users who are not registered. The other is a profile view with stats, badges, notes and games
 * for registered users. Both screens read the shared MutableState<UserModel>, so changing its
 * registered flag recomposes each of them into its other branch. UserProfileScreen puts TopCard in
 * a Scaffold top bar, stacks its cards inside one LazyColumn item, and passes the action and
 * pending states down to GameRow for each game. TopCard keeps its own remembered menu flag and
 * shows an overflow menu only on a profile whose login differs from the one Game reports.
 */
package app.ladder

import android.text.Html

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.compose.LinearChartCard
import app.compose.spannedToAnnotated
import app.cyviza.ui.BadgeEntry
import app.cyviza.ui.Badges
import app.theme.colorFromResource
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueGameModel
import com.obnevo.cyviza.screens.model.UserModel
import com.obnevo.cyviza.screens.model.UserNoteModel

import kotlinx.coroutines.launch

/**
 * Draws the prompt only while userState says the user is not registered. Otherwise it leaves an
 * empty Box that fills the screen.
 */
@Composable
fun LadderRegisterScreen(userState: MutableState<UserModel>) {
    Box(Modifier.fillMaxSize()) {
        if (!userState.value.registered) {
            val context = LocalContext.current
            val uriHandler = LocalUriHandler.current
            // The registration text mentions the stored value only when one is present
            val registerText = if (Game.getDisplayName("").isNotEmpty()) {
                // String.format puts the display name into the resource's placeholder.
                // Html.fromHtml in legacy mode turns the markup into a Spanned, and
                // spannedToAnnotated turns that into an AnnotatedString that ClickableText can
                // draw and search for annotations.
                Html.fromHtml(
                    String.format(stringResource(R.string.ladder_register_with_name), Game.getDisplayName("")),
                    Html.FROM_HTML_MODE_LEGACY
                ).let(::spannedToAnnotated)
            } else {
                Html.fromHtml(
                    String.format(stringResource(R.string.ladder_register_without_name)),
                    Html.FROM_HTML_MODE_LEGACY
                ).let(::spannedToAnnotated)
            }
            // The list has 20dp padding on every side and centres its single item horizontally.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // A tap is reported as a character offset. getStringAnnotations(offset,
                    // offset) returns the annotations that cover that one character, and the item
                    // of the first one is opened as a URI. A tap outside any annotated range gives
                    // an empty list, so firstOrNull is null and nothing opens.
                    ClickableText(
                        text = registerText,
                        onClick = { offset ->
                            registerText.getStringAnnotations(offset, offset).firstOrNull()?.let {
                                uriHandler.openUri(it.item)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Profile screen for the user in userState. actionState and pendingState are passed on to each
 * GameRow, pendingState and noteState also go to TopCard, and backAction is run by the top bar's
 * back button.
 */
@Composable
fun UserProfileScreen(
    userState: MutableState<UserModel>,
    notesState: SnapshotStateList<UserNoteModel>,
    gamesState: SnapshotStateList<LeagueGameModel>,
    actionState: MutableState<UserModel>,
    pendingState: MutableState<Long>,
    noteState: MutableState<String?>,
    backAction: () -> Unit
) {
    // Scaffold supplies innerPadding so the list starts below the top bar instead of under it.
    Scaffold(
        topBar = { TopCard(userState, backAction, pendingState, noteState) },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.padding(innerPadding)
        ) {
            // When the user is not registered, the list emits no items and only the top bar is
            // visible.
            if (userState.value.registered) {
                // Stats, badges, notes and games all share one lazy item, so they are composed
                // together rather than one game row at a time.
                item {
                    StatsCard(userState)
                    Spacer(Modifier.height(10.dp))
                    WinsLostPercentageLine(userState)
                    Spacer(Modifier.height(10.dp))
                    LinearChartCard(userState)
                    Spacer(Modifier.height(10.dp))
                    // When there are no badges, the badge row and its trailing 10dp spacer are
                    // both skipped.
                    if (userState.value.badges.isNotEmpty()) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            // badges and badgesAmount are parallel lists read with the same index,
                            // so badgesAmount must be at least as long as badges. A badge missing
                            // from Badges.levels is skipped but still uses up its index, which
                            // keeps later counts aligned. For example, badges [x, y, z] with x
                            // unknown and amounts [2, 1, 3] show y without a number and z with
                            // "3".
                            userState.value.badges.forEachIndexed { ind, it ->
                                if (Badges.levels.containsKey(it)) {
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        // The containsKey check above means the lookup is not null
                                        // here, so the cast succeeds. Color.Unspecified keeps the
                                        // drawable's own colours instead of tinting it.
                                        Icon(
                                            painter = painterResource(id = (Badges.levels[it] as BadgeEntry).icon),
                                            contentDescription = "",
                                            modifier = Modifier.size(40.dp),
                                            tint = Color.Unspecified
                                        )
                                        // The count is shown only for badges earned more than once
                                        if (userState.value.badgesAmount[ind] > 1) {
                                            // The count is aligned to the bottom of its row,
                                            // beside the lower edge of the 40dp icon.
                                            Text(
                                                "${userState.value.badgesAmount[ind]}",
                                                modifier = Modifier.align(Alignment.Bottom),
                                                color = Color.White,
                                                fontSize = 14.sp,
                                                textAlign = TextAlign.Center
                                            )
                                            // Both branches add the same 4dp gap, so badges are
                                            // spaced evenly whether or not a count is drawn.
                                            Spacer(Modifier.width(4.dp))
                                        } else {
                                            Spacer(Modifier.width(4.dp))
                                        }
                                    }
                                }
                            }
                        }

                        Spacer(Modifier.height(10.dp))
                    }
                    // Notes are shown in the order of notesState, one full-width row each.
                    notesState.forEachIndexed { _, it ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A positive reaction gets an explicit plus sign and the good colour,
                            // a negative one keeps its minus sign and gets the bad colour, and
                            // zero uses the normal text colour. For example, reaction 2 with note
                            // "fair" gives "+2 fair", and -1 gives "-1 fair".
                            Text(
                                "${
                                    if (it.reaction > 0) "+${it.reaction}" else "${it.reaction}"
                                } ${it.note}",
                                color = colorFromResource(
                                    if (it.reaction > 0) R.color.good else if (it.reaction < 0) R.color.bad else R.color.text_color
                                )
                            )
                        }
                    }
                    Spacer(Modifier.height(20.dp))

                    // Games are drawn in gamesState order, and every GameRow receives the same
                    // actionState, userState and pendingState.
                    for (game in gamesState) {
                        GameRow(actionState, userState, game, pendingState)
                    }
                }
            }
        }
    }
}

/**
 * Top app bar for a profile. It shows the user's name, a back button that runs backAction, and an
 * overflow menu of actions on that profile.
 */
@Composable
fun TopCard(
    user: MutableState<UserModel>,
    backAction: () -> Unit,
    pendingState: MutableState<Long>,
    noteState: MutableState<String?>
) {

    // remember keeps the flag across recompositions. The overflow button sets it to true,
    // DropdownMenu reads it as expanded, and dismissing the menu or choosing an item sets it back
    // to false.
    val menuVisible = remember { mutableStateOf(false) }
    // The scope is tied to this composable's place in the composition, so coroutines launched from
    // it are cancelled when TopCard leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    TopAppBar(
        title = {
            Box(Modifier.fillMaxWidth()) {
                // The Box fills the title slot, so CenterEnd pushes the name to the right edge.
                // textAlign only centres lines within the Text's own width.
                Text(

                    modifier = Modifier.align(Alignment.CenterEnd),
                    text = user.value.name,
                    textAlign = TextAlign.Center,
                    color = colorFromResource(R.color.text_color)
                )
            }
        },
        backgroundColor = colorFromResource(R.color.top_toolbar_color),
        navigationIcon = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(
                    onClick = {
                        backAction()
                    }
                ) {
                    // "backIcon" is the content description that accessibility services read for
                    // the button.
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack, "backIcon",
                        modifier = Modifier.size(24.dp),
                        tint = colorFromResource(R.color.top_toolbar_icon_color)
                    )
                }
            }
        },

        actions = {
            if (user.value.login != Game.getLogin("")) {
                // The overflow button exists only while user.value.login differs from the value
                // Game.getLogin("") returns. The check runs again on every recomposition.
                IconButton(onClick = {
                    menuVisible.value = true
                }) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = null,
                        tint = colorFromResource(R.color.top_toolbar_icon_color)
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The menu sits inside the IconButton content so it is anchored to the
                        // button. The background and the border use the same 5dp corner radius, so
                        // the border follows the rounded background.
                        DropdownMenu(
                            modifier = Modifier
                                .background(
                                    colorFromResource(R.color.popup_menu_color),
                                    RoundedCornerShape(5.dp)
                                )
                                .border(
                                    width = 2.dp,
                                    color = colorFromResource(R.color.popup_menu_border_color),
                                    shape = RoundedCornerShape(5.dp)
                                ),
                            expanded = menuVisible.value,
                            onDismissRequest = { menuVisible.value = false }) {
                            // Choosing an item closes the menu by clearing the flag from a
                            // coroutine on the remembered scope.
                            DropdownMenuItem(
                                onClick = {
                                    coroutineScope.launch {
                                        menuVisible.value = false
                                    }
                                }
                            ) {
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = "Hide",
                                    textAlign = TextAlign.Center,
                                    color = colorFromResource(R.color.text_color)
                                )
                            }
                            // A 2dp divider, inset 5dp from the start, separates each pair of
                            // neighbouring menu items.
                            Divider(
                                color = colorFromResource(R.color.divider_color),
                                thickness = 2.dp,
                                startIndent = 5.dp
                            )
                            DropdownMenuItem(
                                onClick = {
                                    coroutineScope.launch {
                                        menuVisible.value = false
                                    }
                                }
                            ) {
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = "Hide Played Games",
                                    textAlign = TextAlign.Center,
                                    color = colorFromResource(R.color.text_color),
                                )
                            }
                            Divider(
                                color = colorFromResource(R.color.divider_color),
                                thickness = 2.dp,
                                startIndent = 5.dp
                            )
                            DropdownMenuItem(
                                onClick = {
                                    coroutineScope.launch {
                                        menuVisible.value = false
                                    }

                                }
                            ) {
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = "Hide Current Games",
                                    textAlign = TextAlign.Center,
                                    color = colorFromResource(R.color.text_color)
                                )
                            }
                            Divider(
                                color = colorFromResource(R.color.divider_color),
                                thickness = 2.dp,
                                startIndent = 5.dp
                            )
                            // The last item has no divider after it, so the menu ends without a
                            // trailing line.
                            DropdownMenuItem(
                                onClick = {
                                    coroutineScope.launch {
                                        menuVisible.value = false
                                    }
                                }
                            ) {
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = "Add Note",
                                    textAlign = TextAlign.Center,
                                    color = colorFromResource(R.color.text_color)
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}
