package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.obnevo.cyviza.ChampionsLeagueActivity
import kotlinx.coroutines.CoroutineScope
import pager.PagerModel
import refresh.SliderControl
import app.swiperefresh.SliderState
import screens.IndicatorLambdas
import app.ladder.ScreenContentLambda2

/**
 * One callable that serves two content bodies. caseIndex is fixed by whichever constructor ran,
 * and it picks the branch. source and pagingSource are cast back to that constructor's types.
 */
class MainContentLambda : (Any?, Any?, Any?) -> Unit {
    val caseIndex: Int
    val state: MutableState<*>
    val source: Any
    val pagingSource: Any
    val selectedState: MutableState<*>

    constructor(state: MutableState<*>, source: List<*>, pagingSource: PagerModel, selectedState: MutableState<*>) {
        this.caseIndex = 0
        this.state = state
        this.source = source
        this.pagingSource = pagingSource
        this.selectedState = selectedState
    }

    constructor(source: LazyPagingItems<*>, state: MutableState<*>, pagingSource: CoroutineScope, selectedState: MutableState<*>) {
        this.caseIndex = 1
        this.source = source
        this.state = state
        this.pagingSource = pagingSource
        this.selectedState = selectedState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.caseIndex) {
            0 -> {
                val list = this.source as List<*>
                val pagerState = this.pagingSource as PagerModel
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                val ws = ChampionsLeagueActivity.instance
                // If the caller left the padding's change bits (1-2) at zero, compare the padding
                // here and record 4 if it changed or 2 if it did not. This gives the skip test a
                // definite value.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                // Skipping is offered only when the flags masked by 19 equal 18: bits 1 and 4 set,
                // force bit 0 clear. So 18 may skip and 19 always runs.
                if (!composer.shouldExecute(if ((intValue and 19) == 18) false else true, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(values)
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Here state holds a count. Zero or less shows the empty view instead of
                        // the header and content.
                        if ((state.value as Number).toInt() > 0) {
                            ChampionshipComponents.Header(list, pagerState, 0L, composer, 0, 4)
                            ChampionshipComponents.Content(list, pagerState, null, selectedState, composer, 0, 4)
                        } else {
                            ChampionshipComponents.Empty(composer, 0)
                        }
                    }
                }
            }
            else -> {
                val items = this.source as LazyPagingItems<*>
                val scope = this.pagingSource as CoroutineScope
                val boxScope = p1 as BoxScope
                val composer2 = p2 as Composer
                val intValue2 = p3 as Int
                // Same rule with mask 17 and key 16: a value of 16 may skip, and 17 always runs.
                if (!composer2.shouldExecute((intValue2 and 17) != 16, intValue2 and 1)) {
                    composer2.skipToGroupEnd()
                } else if (items.itemCount > 0) {
                    // This branch reads state as a Boolean, while the other reads it as a Number,
                    // so the type it holds depends on the constructor used.
                    val refreshState = SliderState(this.state.value as Boolean, composer2)
                    val changed = composer2.changedInstance(scope) or composer2.changedInstance(items)
                    var onRefresh = composer2.rememberedValue()
                    // The refresh callback is rebuilt only when scope or items change identity, or
                    // when nothing has been stored yet. Otherwise the remembered instance survives
                    // recomposition.
                    if (changed || onRefresh == Composer.Empty) {
                        onRefresh = DispatchAction(this.state, scope, items, 3)
                        composer2.updateRememberedValue(onRefresh)
                    }
                    SliderControl(refreshState, onRefresh as Function0<Unit>, null, false, 0.0f, null, null, IndicatorLambdas.indicator, false, ComposableLambdaKt.rememberComposableLambda(-1407557671, true, ScreenContentLambda2(0, items, this.selectedState), composer2, 54), composer2, 817889280, 380)
                } else {
                    ChampionshipComponents.Empty(composer2, 0)
                }
            }
        }
    }
}
