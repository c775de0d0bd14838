/*
 * Renders the body of a league screen inside a Box owned by the caller. Depending on the shared
 * state it shows one of four views: a loading message, an error text, a join prompt that turns
 * into a rotating card, or a pull-to-refresh area with the league content. The state holders come
 * in from outside, and this class both reads and writes them. Writes made from coroutines in
 * leagueActions therefore cause the same content to recompose.
 */
package app.ladder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueModel
import com.obnevo.cyviza.screens.model.UserModel
import com.obnevo.cyviza.theme.CyvizaTheme

import app.ui2.ScreenContentLambda
import app.cyviza.data.LeagueLoader
import com.obnevo.cyviza.screens.model.EventModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.dictionary.ui.UiUtils

import app.compose.CyvizaButton as cyvizaButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import kotlin.math.absoluteValue

/**
 * The constructor only keeps the caller's state holders. Every write made here to showError,
 * messageState, isLoading or leagueState is seen by any other code that holds the same state
 * objects.
 */
class OverviewContent(
    val leagueState: MutableState<LeagueModel>,
    val userState: MutableState<UserModel?>,
    val showError: MutableState<Boolean>,
    val offsetState: State<Float>,
    val messageState: MutableState<String>,
    val isLoading: MutableState<Boolean>,
    val leagueActions: CoroutineScope,
    val listState: List<EventModel>,
    val dialogState: MutableState<Boolean>,
    val sheetState: MutableState<Boolean>
) {

    /**
     * The lambda is stored with BoxScope as its receiver so that Modifier.align inside it binds to
     * the caller's Box. It only runs through invoke.
     */
    private val content: @Composable BoxScope.() -> Unit = {
        if (!leagueState.value.loaded) {
            // This message takes priority over everything else: until loaded is true, the user
            // state is not checked at all.
            Text(
                text = "Waiting for the data to load...",
                modifier = Modifier.align(Alignment.Center),
                style = CyvizaTheme.typography.toolbar,
                color = CyvizaTheme.colorFromResource(R.color.text_half)
            )
        } else if (userState.value?.registered != true) {
            // This branch is reached when userState is null or registered is false or null,
            // because != true treats all three the same way.
            Text("Error happens")
        } else {
            // The join flow needs both conditions: currentStage equal to -1 and not yet
            // registered. Stage 0, or being registered at stage -1, falls through to the refresh
            // view instead.
            if (leagueState.value.currentStage == -1 && !leagueState.value.iAmRegistered) {
                if (showError.value) {
                    // The card turns around its Y axis by offsetState degrees. The value is read
                    // inside graphicsLayer, so the layer updates with it.
                    Surface(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .graphicsLayer { this.rotationY = offsetState.value }
                            .size(60.dp),
                        shape = RoundedCornerShape(8.dp),
                        color = CyvizaTheme.colorFromResource(R.color.background),
                        elevation = 12.dp
                    ) {
                        // The "?" shows only while the rotation is less than 90 in absolute value.
                        // For example, 45 or -45 shows it, while 120 hides it, so the mark
                        // disappears once the card turns past edge-on.
                        val isBackSide = offsetState.value.absoluteValue < 90
                        if (isBackSide) {
                            Text(
                                "?",
                                modifier = Modifier.align(Alignment.Center),
                                style = MaterialTheme.typography.h4
                            )
                        }
                    }
                    // This text shows messageState, which the join button below fills in.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = messageState.value,
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The context is read here, during composition, because the click lambda
                        // runs later outside composition, where LocalContext cannot be read.
                        val context = LocalContext.current
                        // The three arguments are filled into leaguePopupBody in order: member
                        // count, formatted start date, then game duration in days. The resource's
                        // placeholders must follow the same order.
                        Text(
                            text = String.format(
                                stringResource(id = R.string.leaguePopupBody),
                                leagueState.value.members.size,
                                UiUtils.DATE_TIME_FORMAT.format(leagueState.value.startDate),
                                leagueState.value.gameDurationDays
                            ),
                            color = Color.White,
                            style = CyvizaTheme.typography.body
                        )
                        Spacer(modifier = Modifier.height(10.dp))

                        // The click starts a coroutine on leagueActions that sets the message and
                        // turns on showError. On the next recomposition this branch switches from
                        // the prompt to the card view.
                        cyvizaButton(
                            text = stringResource(R.string.join_league),
                            onClick = {
                                leagueActions.async {
                                    showError.value = true
                                    messageState.value = context.getString(R.string.RegisteredTitle)
                                }
                            }
                        )
                    }
                }
            } else {
                // The refresh state is remembered from isLoading.value, so the indicator follows
                // that flag rather than any state of its own.
                SwipeRefresh(
                    state = rememberSwipeRefreshState(isLoading.value),
                    onRefresh = {
                        leagueActions.async {
                            // The refresh indicator follows isLoading through
                            // rememberSwipeRefreshState. It stays visible until the league is
                            // reloaded and the flag is cleared.
                            isLoading.value = true
                            // The league is loaded on the IO dispatcher. Assigning the result
                            // replaces the whole model and recomposes this content; a loaded value
                            // of false would send it back to the waiting text.
                            leagueState.value = withContext(Dispatchers.IO) { LeagueLoader.loadLeague(leagueState.value.id) }
                            isLoading.value = false
                        }
                    },
                    indicator = { state, trigger ->
                        SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
                    }
                ) {
                    // The Box fills the refresh area so the background and horizontal padding
                    // cover the space under the pull gesture.
                    Box(
                        modifier = Modifier
                            .background(CyvizaTheme.colorFromResource(R.color.background))
                            .padding(horizontal = 5.dp)
                            .fillMaxSize()
                    ) {
                        // The lambda returned by ScreenContentLambda is invoked directly with
                        // currentComposer and 0, so it draws inside this Box.
                        ScreenContentLambda(leagueState, listState, dialogState, sheetState, 1).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }

    /**
     * This lets a caller write instance(this) inside its own Box; the stored content then runs
     * with that scope as its receiver.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        scope.content()
    }

}
