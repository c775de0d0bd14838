/*
 * Composable content that is handed to callers as a plain (Composer, Int) function and draws one
 * of two layouts from four untyped slots. When invoke is called, it passes the composer on to a
 * stored composable lambda, and that lambda runs Content. Content casts the slots according to
 * mode: mode 0 stacks optional icon slots above a right-aligned row of trailing slots. Any other
 * mode builds a scrolling event list with a pair of toggle buttons under it, and those buttons
 * appear only after the league's first stage. The toggles write into MutableState objects the
 * caller owns, so the caller sees the changes and they survive recomposition.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.CyvizaToggleButton as cyvizaToggleButton
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.EventModel
import com.obnevo.cyviza.screens.model.LeagueModel
import app.dictionary.ui.UiUtils
import app.ladder.EventBody
import app.ladder.EventHeader

// Composable content with two variants selected by mode: 0 is the body of a dialog without
// padding, any other value is the body of the overview screen.
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int,
) : (Composer, Int) -> Unit {

    // A @Composable () -> Unit lambda is compiled to a (Composer, Int) -> Unit function.
    private val content: @Composable () -> Unit = { Content() }

    /**
     * The composer and change flags go straight through to content, so Content runs inside the
     * caller's composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // Only 0 is tested, so any other value, negative ones included, selects the overview
        // layout.
        when (mode) {
            // mode 0: dialog body with two optional slots on top and a padded row of trailing slots
            // first = navIcon?, second = admob51View?, third = appInfoIcon?, fourth = speechRecognizerAnchor
            0 -> {
                // A null first, second or third simply leaves that slot out, while a null fourth
                // makes its non-null cast throw.
                @Suppress("UNCHECKED_CAST")
                val navIcon = first as (@Composable () -> Unit)?
                @Suppress("UNCHECKED_CAST")
                val admob51View = second as (@Composable () -> Unit)?
                @Suppress("UNCHECKED_CAST")
                val appInfoIcon = third as (@Composable () -> Unit)?
                @Suppress("UNCHECKED_CAST")
                val speechRecognizerAnchor = fourth as @Composable () -> Unit

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Wrapping each slot in ContentAlpha.high draws it at full emphasis, whatever
                    // alpha the surrounding content uses.
                    navIcon?.let {
                        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) { it() }
                    }
                    admob51View?.let {
                        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) { it() }
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Arrangement.End places both trailing slots at the right end, with
                        // speechRecognizerAnchor rightmost and appInfoIcon just left of it when
                        // present.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top,
                        ) {
                            appInfoIcon?.invoke()
                            speechRecognizerAnchor()
                        }
                    }
                }
            }

            // other modes: overview screen body
            // first = leagueModel (MutableState<LeagueModel>),
            // second = shared reference handed to the list content,
            // third = showLastWord (MutableState<Boolean>),
            // fourth = showLastTimes (MutableState<Boolean>)
            else -> {
                // Reading .value on these states during composition subscribes Content to them, so
                // a change to any of them recomposes the layout.
                @Suppress("UNCHECKED_CAST")
                val leagueModel = first as MutableState<LeagueModel>
                // Because of erasure, only the List type is checked here; a wrong element type
                // fails later, when events[i] is used as an EventModel.
                @Suppress("UNCHECKED_CAST")
                val events = second as List<EventModel>
                @Suppress("UNCHECKED_CAST")
                val showLastWord = third as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val showLastTimes = fourth as MutableState<Boolean>

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // weight(1f) gives the list whatever height the toggle row or spacer leaves
                    // over, which keeps that row pinned at the bottom.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                    ) {
                        // One entry per event: its header (the game's start, else the event's
                        // name) above its body.
                        items(events.size) { i ->
                            EventHeader(events[i].game?.let { UiUtils.formatDateTime(it.startDate) } ?: events[i].event?.name)
                            EventBody(events[i], leagueModel)
                        }
                    }
                    // A currentStage of 0 or less shows only a 10 dp gap; 1 or more shows the two
                    // toggles.
                    if (leagueModel.value.currentStage > 0) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp),
                            horizontalArrangement = Arrangement.SpaceAround,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // remember keeps the same onChange lambda across recompositions, and
                            // its write to showLastWord feeds back into checked on the next pass;
                            // only this label is uppercased.
                            cyvizaToggleButton(
                                modifier = Modifier.width(120.dp),
                                text = ActivityRecord.getString(R.string.title_activity_last_word).uppercase(),
                                onChange = remember { { checked: Boolean -> showLastWord.value = checked } },
                                checked = showLastWord.value,
                            )
                            // This fixed gap sits between the buttons, and SpaceAround shares out
                            // the rest of the row's width around all three children.
                            Spacer(modifier = Modifier.width(10.dp))
                            cyvizaToggleButton(
                                modifier = Modifier.width(120.dp),
                                text = ActivityRecord.getString(R.string.statistics_title),
                                onChange = remember { { checked: Boolean -> showLastTimes.value = checked } },
                                checked = showLastTimes.value,
                            )
                        }
                    } else {
                        // The spacer keeps a 10 dp bottom margin under the list even when there
                        // are no toggles.
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            }
        }
    }
}
