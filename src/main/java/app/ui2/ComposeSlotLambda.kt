/*
 * Implements one Function3 that Compose can call as a slot lambda taking a scope, a Composer and
 * changed flags, with kind choosing one of three bodies: a two-column move log for a game, a
 * full-screen dialog with a back handler, and a centered, bordered player avatar. invoke casts the
 * composer and flags, builds the chosen composable body and runs it on that composer. The bodies
 * share no state except the constructor fields, which each branch casts to the types it needs.
 * Each move's text comes from the buildLogText extension.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.cyviza.data.GameLog
import app.theme.colorFromResource
import app.ladder.LeaguePlayerIcon
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.UserModel

import java.io.Serializable

import kotlin.jvm.internal.Ref

/**
 * Dispatches on kind to one of three composable slot bodies; how the three captures and scope are
 * cast depends on kind, so each caller must pass captures in the order its branch expects.
 */
class ComposeSlotLambda(
    @JvmField val kind: Int,
    @JvmField val serializableCapture: Serializable?,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always returns Unit once the body has run. Arguments of the wrong type fail with
     * ClassCastException at these first casts, before anything is composed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The call arrives as (scope, composer, changed flags).
        val composer = composerArg as Composer
        // The caller's changed flags are passed unchanged to the body.
        val changed = changedArg as Int

        // The slot body is composable; it is run on the composer handed in by the caller.
        val content: @Composable () -> Unit = {
            when (kind) {

                // Move log: firstCapture is the GameLog, and secondCapture holds the index of the
                // selected move, which both columns read for highlighting and write on click.
                0 -> {
                    val gameLog = firstCapture as GameLog
                    val selectedMoveNumber = secondCapture as MutableState<Int>
                    val index = serializableCapture as Ref.IntRef
                    val lazyColumnScope = scope as LazyItemScope
                    val turns = gameLog.moves
                    // The left column belongs to firstLogin and the right column to secondLogin.
                    val userModelOnTheLeft = gameLog.firstLogin
                    // Moves are taken in pairs, so row i holds turns i and i + 1. For example, 5
                    // moves give rows at i = 0, 2 and 4, and the last row holds only turn 4. The
                    // stripe test (i / 2) % 2 makes rows 0 and 4 striped and row 2 transparent.
                    for (i in 0 until turns.size step 2) {
                        Column {
                            Row(
                                modifier = Modifier.background(
                                    if (selectedMoveNumber.value != i && selectedMoveNumber.value != i + 1) {
                                        // Unselected rows alternate between a stripe color and transparent.
                                        if ((i / 2) % 2 == 0) colorFromResource(R.color.rating_even_row)
                                        else Color.Transparent
                                    } else {
                                        // A row is highlighted when the selected move is either of
                                        // its two turns. Stripes follow the row position, so a
                                        // selection does not shift them.
                                        colorFromResource(R.color.controller_scoreboard_text)
                                    }
                                )
                            ) {
                                // The left half takes half the width. Clicking it selects turn i
                                // even if turn i belongs to the other player.
                                Column(
                                    modifier = Modifier
                                        .weight(0.5f, fill = true)
                                        .clickable { selectedMoveNumber.value = i }
                                        .padding(10.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // Each turn is placed by comparing its login. A turn whose
                                    // login matches neither firstLogin nor secondLogin shows in
                                    // neither column.
                                    if (turns[i].login == userModelOnTheLeft) {
                                        Text(
                                            text = turns[i].buildLogText().trim().toString(),
                                            color = Color.White,
                                            fontSize = 12.sp
                                        )
                                    }
                                    // When the move count is odd, the last row has no second turn.
                                    // This check keeps the index i + 1 in range.
                                    if (i < turns.size - 1) {
                                        if (turns[i + 1].login == userModelOnTheLeft) {
                                            Text(
                                                text = turns[i + 1].buildLogText().trim().toString(),
                                                color = Color.White,
                                                fontSize = 12.sp
                                            )
                                        }
                                    }
                                }
                                // A 10 dp gap separates the two equal halves.
                                Spacer(modifier = Modifier
                                    .fillMaxHeight()
                                    .width(10.dp))
                                Column(
                                    modifier = Modifier
                                        .weight(0.5f, true)
                                        .clickable {
                                            // Selects i + 1 only when that turn exists, so
                                            // clicking the right half of a last row with one turn
                                            // does nothing.
                                            if (i + 1 < gameLog.moves.size) selectedMoveNumber.value = i + 1
                                        }
                                        .padding(10.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // The right column shows a turn only when it belongs to
                                    // playerTwo, mirroring the left column.
                                    if (turns[i].login == gameLog.secondLogin) {
                                        Text(
                                            text = turns[i].buildLogText().trim().toString(),
                                            color = Color.White,
                                            fontSize = 12.sp
                                        )
                                    }
                                    // The same bound check as on the left, for the odd final row.
                                    if (i < turns.size - 1) {
                                        if (turns[i + 1].login == gameLog.secondLogin) {
                                            Text(
                                                text = turns[i + 1].buildLogText().trim().toString(),
                                                color = Color.White,
                                                fontSize = 12.sp
                                            )
                                        }
                                    }
                                }
                            }
                            // A divider follows every row, including the last one.
                            Divider(
                                color = colorFromResource(R.color.controller_scoreboard_text),
                                thickness = 2.dp
                            )
                        }
                    }
                }

                // Dialog: firstCapture is the visibility state that is read here, and
                // secondCapture provides the dialog composable and the state that the back handler
                // clears.
                1 -> {
                    val dialogVisible = firstCapture as State<Boolean>
                    val composables = secondCapture as VocabularyDialogComposables
                    val definitionPairs = serializableCapture as ArrayList<*>
                    val animatedVisibilityScope = scope as AnimatedVisibilityScope
                    if (dialogVisible.value) {
                        // onDismissRequest is empty, so tapping outside or a system dismiss does
                        // not hide the dialog. The back press handled below is the path shown here
                        // that can close it.
                        composables.NoPaddingAlertDialog(
                            onDismissRequest = {},
                            buttons = {},
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(0.dp),
                            dismissButton = { definitionPairs.forEachIndexed { index, arrayOfArrayOfStrings -> } },
                            title = {},
                            text = {},
                            backgroundColor = Color.Transparent,
                            contentColor = Color.Transparent,
                        )
                    }
                    // The handler is enabled whether or not the dialog is showing, so every back
                    // press is consumed while this slot is composed. It hides the dialog only if
                    // composables.dialogVisible is the same state passed as firstCapture.
                    BackHandler(enabled = true) {
                        composables.dialogVisible.value = false
                    }
                }

                else -> {
                    // Taken for every kind other than 0 and 1. firstCapture must be the enclosing
                    // BoxScope so that align can centre the box in its parent.
                    val boxScope = firstCapture as BoxScope
                    val selectedUser = secondCapture as MutableState<UserModel>
                    val clickHolder = serializableCapture as Ref.ObjectRef<*>
                    val animatedVisibilityScope = scope as AnimatedVisibilityScope
                    with(boxScope) {
                        // The 2 dp border uses the same 20 dp corner radius as the avatar clip, so
                        // the outline follows the image edge.
                        Box(
                            modifier = Modifier
                                .border(
                                    width = 2.dp,
                                    color = colorFromResource(R.color.cyviza_bg),
                                    shape = RoundedCornerShape(20.dp)
                                )
                                .align(Alignment.Center)
                        ) {
                            // Reading selectedUser.value here means the avatar recomposes with the
                            // new login and icon whenever the selected user changes.
                            LeaguePlayerIcon(
                                modifier = Modifier
                                    .size(256.dp)
                                    .clip(RoundedCornerShape(20.dp))
                                    .clickable { },
                                login = selectedUser.value.login,
                                iconUrl = selectedUser.value.userAvatar,
                            )
                        }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
        // Unit is returned because this function stands in for a composable lambda that has no
        // result.
        return Unit
    }
}

/** A move's log line: each word it made with its points. */
private fun GameLog.Move.buildLogText(): String = words.zip(scores).joinToString("\n") { "${it.first} ${it.second}" }
