/*
 * A two-argument function class chooses one of five behaviours by pos. The values first and second
 * are captured at construction, and p1 and p2 are supplied at call time. Cases 0, 1 and the
 * default treat p1 and p2 as a Composer and change flags, and run a composable body through
 * runContent: a lazy column, a centred 60 dp box, or a chart. Cases 2 and 3 forward all four
 * values to external functions and return their result. Every argument is cast unchecked, so a
 * mismatch between pos and the captured types fails with ClassCastException at invoke time.
 */
package app.ladder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import app.compose.LinearChart
import app.theme.colorFromRes
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.account.`AccountNavHostKt$g`
import ru.evtatia.sdk.march.RuntimeViewModel
import sg.bigo.ads.R

/**
 * Any pos other than 0 to 3 takes the default chart branch, because pos is not range-checked.
 */
class ScreenContentLambda2(
    private val pos: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (pos) {
            0 -> {
                val items = first as LazyPagingItems<*>
                val state = second as MutableState<*>
                runContent(p1 as Composer, p2 as Int) {
                    // remember is keyed on items and state, so the list content is rebuilt only
                    // when either key changes and recomposition otherwise reuses the same lambda.
                    val listContent = remember(items, state) { androidx.navigation.d(9, items, state) }
                    LazyColumn(content = listContent as LazyListScope.() -> Unit)
                }
            }
            1 -> {
                val scope = first as BoxScope
                val state = second as State<*>
                runContent(p1 as Composer, p2 as Int) {
                    // align is only reachable inside BoxScope, so the captured scope is entered
                    // with with to build a centred modifier.
                    val modifier = with(scope) { Modifier.align(Alignment.Center) }
                    val layerBlock = remember(state) { ScreenLayerLambda(2, state) }
                    // Modifiers apply in order: the layer transform first, then size, clipping to
                    // the rounded shape, border and background, so the grey fill stays inside the
                    // 10 dp corners.
                    Box(
                        modifier = modifier
                            .graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                            .size(60.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .border(1.dp, colorFromRes(R.color.white), RoundedCornerShape(10.dp))
                            .background(colorFromRes(R.color.material_grey_600))
                    )
                }
            }
            2 -> `AccountNavHostKt$g`.a(
                first as NavHostController,
                second as AuthRoute.Nickname,
                p1 as UserAccount,
                p2 as String
            )
            3 -> ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.b_2.a(
                first as ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.x_2,
                second as RuntimeViewModel<*, *, *>,
                p1 as LifecycleOwner,
                p2 as Lifecycle.Event
            )
            else -> {
                val list = first as SnapshotStateList<*>
                val state = second as State<*>
                runContent(p1 as Composer, p2 as Int) {
                    // The chart is composed only when the list has items, and an empty list emits
                    // nothing.
                    if (list.size > 0) {
                        Column(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp)
                                .wrapContentSize(Alignment.BottomStart)
                        ) {
                            // state.value must be a Number and is converted to Float for the
                            // chart; for example, an Int 3 becomes 3.0f.
                            LinearChart(
                                Modifier.fillMaxWidth().height(120.dp),
                                list,
                                (state.value as Number).toFloat()
                            )
                        }
                    }
                }
            }
        }
    }

    // A composable lambda is compiled to a (Composer, Int) function, so it can be run with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    private fun runContent(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as Any as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
