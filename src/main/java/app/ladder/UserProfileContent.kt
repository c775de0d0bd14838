/*
 * Renders an opponent profile in four parts: a TopCard fed by the shared states, the opponent's
 * name with a coloured status label, a scrollable list of games, and a framed avatar overlay. The
 * class only stores the states and lists it is given. invoke reads them during composition, so
 * writes made elsewhere recompose the view. invoke must run inside a Box, because the overlay is
 * aligned through the passed BoxScope and drawn after the Column, on top of it. One visibility
 * flag is shared by TopCard and the overlay.
 */
package app.ladder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource as stringFor
import app.theme.colorFromResource
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueGameModel
import com.obnevo.cyviza.screens.model.UserModel

/**
 * All constructor values are snapshot states or lists owned by the caller. This class holds
 * references to them and does not create its own state.
 */
class UserProfileContent(
    private val visibleRef: MutableState<Boolean>,
    private val inputState: MutableState<UserModel>,
    private val userState: MutableState<UserModel>,
    private val statusState: MutableState<Long>,
    private val errorState: MutableState<Int>,
    private val itemList: SnapshotStateList<Any>,
    private val selectedList: SnapshotStateList<Any>,
) {
    @Composable
    operator fun invoke(
        boxScope: BoxScope,
    ) {
        val showDialog = visibleRef
        Column {
            // TopCard receives the same state holders, including the overlay's visibility flag, so
            // what it changes shows up here on the next recomposition.
            TopCard(
                profile = inputState,
                opponent = userState,
                resultState = statusState,
                loadingState = errorState,
                visibleState = showDialog
            )
            Spacer(modifier = Modifier.height(15.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets this column take all the width the Row has left, so the name and
                // status stay centred across the screen.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = userState.value.name,
                        color = Color.White,
                        fontWeight = FontWeight.Medium,
                        fontSize = 20.sp
                    )
                    // Colour and label are chosen separately from the same status. A status of 2
                    // or 3 gets a label but falls back to white. Any value outside 0–3 gives white
                    // with an empty label.
                    val color = when (userState.value.status) {
                        0 -> colorFromResource(R.color.tp_purpleDay)
                        1 -> colorFromResource(R.color.tp_greenDay)
                        else -> colorFromResource(R.color.tp_white)
                    }
                    val str = when (userState.value.status) {
                        0 -> stringFor(R.string.leg_chp50)
                        1 -> stringFor(R.string.leg_chp47)
                        2 -> stringFor(R.string.leg_chp46)
                        3 -> stringFor(R.string.leg_chp48)
                        else -> ""
                    }
                    Text(
                        text = str,
                        color = color,
                        fontSize = 14.sp
                    )
                }
            }
            Spacer(modifier = Modifier.height(15.dp))
            // The lambda is keyed on the state holders themselves, not their values. List sizes
            // and items are read when the list content is evaluated, so list changes still show.
            // Indexing puts selectedList first: with 2 selected and 3 items, rows 0–1 come from
            // selectedList and rows 2–4 from itemList[0..2]. Every element must be a
            // LeagueGameModel, or the cast throws.
            val lazyContent: LazyListScope.() -> Unit = remember(userState, inputState) {
                {
                    // The opponent's current games, then the finished ones, one row each.
                    items(selectedList.size + itemList.size) { i ->
                        val game = (if (i < selectedList.size) selectedList[i] else itemList[i - selectedList.size]) as LeagueGameModel
                        GameRow(inputState, userState, game, statusState)
                    }
                }
            }
            // weight(1f) gives the list the height left below the header, so it scrolls instead of
            // pushing content off-screen.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = lazyContent,
            )
        }
        // Scales in with a bouncy spring (damping 0.5) and fades out, whenever the shared flag
        // flips.
        AnimatedVisibility(
            modifier = with(boxScope) {
                // align exists only in BoxScope, hence with(boxScope). Padding comes after the
                // 300dp size, leaving 300 − 2·22 = 256dp, the exact size of the icon below.
                Modifier
                    .width(300.dp)
                    .height(300.dp)
                    .align(alignment = Alignment.TopCenter)
            }.padding(22.dp), visible = showDialog.value,
            enter = scaleIn(
                spring(
                    dampingRatio = 0.5f,
                ),
                transformOrigin = TransformOrigin.Center,
            ),
            exit = fadeOut(
            ),
            content = {
                // The opponent's avatar at full size, framed.
                Box(
                    modifier = Modifier
                        .border(width = 2.dp, color = colorFromResource(R.color.cyviza_bg), shape = RoundedCornerShape(20.dp))
                ) {
                    // The icon is clipped to the same 20dp corner radius as the border, so the
                    // frame fits it.
                    LeaguePlayerIcon(
                        modifier = Modifier.size(256.dp).clip(RoundedCornerShape(20.dp)),
                        userState.value.login,
                        userState.value.userAvatar
                    )
                }
            })
    }
}
