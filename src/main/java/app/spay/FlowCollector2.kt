/*
 * Implements one FlowCollector whose behavior is picked by kind. The three slots, primary,
 * secondary and tertiary, hold whatever objects a branch needs, and each branch casts them back,
 * so the constructor arguments must match the kind or the first emit fails with
 * ClassCastException. Kinds 0 and 1 render a state into views, kind 2 hands the value to a
 * Handler, and kind 3 writes into Compose MutableState holders. Kinds 4 to 6 wrap a downstream
 * collector, and every other kind calls um.c_2.c with all three slots. Secondary constructors fix
 * both the kind and the slot order.
 */
package app.spay

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.obnevo.cyviza.screens.model.LeagueModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.cyviza.data.LeagueLoader
import register.RegisterStep
import ru.fp.sdk.corext.CoroutineTask

class FlowCollector2(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Builds kind 7, which falls to the else branch: the context goes to primary and the
     * downstream is wrapped in a CoroutineTask held in tertiary.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
            this(context, vm.a_2.k(context), CoroutineTask(18, downstream, null), 7)

    /**
     * Builds kind 5 with flag, downstream and predicate in slot order; the BooleanRef must start
     * false for leading values to be dropped.
     */
    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
            this(matched, downstream, predicate, 5)

    /**
     * Builds kind 1 with the order swapped: the fragment goes to secondary and the context to
     * tertiary, which is where branch 1 reads them.
     */
    constructor(holder: Holder, context: Context, fragment: HelperBottomInformationFragment) :
            this(holder, fragment, context, 1)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as OldResult
                val textView = (primary as BindingHolder).statusText
                val textRes = state.textRes
                // The status text reacts to taps and focus only while the state is active.
                textView.isClickable = state.isActive
                textView.isFocusable = state.isActive
                val fragment = secondary as UserCardSelectionFragment
                val pluralsRes = state.pluralsRes
                val millis = state.durationMillis
                val string = if (pluralsRes != null && millis != null) {
                    // Milliseconds become whole seconds by truncation, e.g. 4500 gives 4; that
                    // count both selects the plural form and fills its placeholder, and the result
                    // is the argument for textRes.
                    val seconds = (millis.toLong() / 1000L).toInt()
                    fragment.getString(textRes, textView.resources.getQuantityString(pluralsRes, seconds, seconds))
                } else {
                    fragment.getString(textRes)
                }
                textView.text = string
                // The color resource is resolved against the Context held in tertiary.
                textView.setTextColor(ContextCompat.getColor(tertiary as Context, state.colorRes))
            }
            1 -> {
                val context = tertiary as Context
                val fragment = secondary as HelperBottomInformationFragment
                val state = value as BottomInformationState
                val pluralsRes = state.pluralsRes()
                val item = state.item
                val holder = primary as Holder
                if (pluralsRes != null) {
                    val block = holder.topBlock
                    block.container.visibility = View.VISIBLE
                    // Top was just made visible, so this always hides the bottom block; in each
                    // branch exactly one block shows.
                    holder.bottomBlock.container.visibility =
                            if (block.container.visibility != View.VISIBLE) View.VISIBLE else View.GONE

                    block.firstText.text = BaseResult.resolveText(state.titleText(), context)
                    val number = state.pluralsRes()
                    // A null count falls back to 0, both for choosing the plural form and for the
                    // number shown.
                    val quantityString = if (number != null) {
                        fragment.resources.getQuantityString(
                                number,
                                state.count() ?: 0,
                                state.count() ?: 0
                        )
                    } else {
                        null
                    }

                    // The compact form passes two format arguments and the full form three, with
                    // the quantity string last, so textRes must fit the chosen form.
                    block.secondText.text = if (state.isCompact()) {
                        fragment.getString(state.textRes(), state.valueArg(), quantityString)
                    } else {
                        fragment.getString(state.textRes(), state.extraArg(), state.valueArg(), quantityString)
                    }

                    block.contentView.bind(item)
                } else {
                    val top = holder.topBlock
                    val bottom = holder.bottomBlock
                    top.container.visibility = View.GONE
                    // Top was just set to GONE, so the bottom block always becomes visible here.
                    bottom.container.visibility =
                            if (holder.topBlock.container.visibility != View.VISIBLE) View.VISIBLE else View.GONE

                    bottom.secondText.text = BaseResult.resolveText(state.titleText(), context)
                    // In this layout the texts swap roles: the title goes to secondText and the
                    // formatted text to firstText, with no quantity string.
                    bottom.firstText.text = if (state.isCompact()) {
                        fragment.getString(state.textRes(), state.valueArg())
                    } else {
                        fragment.getString(state.textRes(), state.extraArg(), state.valueArg())
                    }
                    bottom.contentView.bind(item)
                }
            }
            2 -> {
                // The value must be a DbState; the Config and AppContextHolder slots are passed
                // along unchanged.
                val dbState = value as DbState
                (primary as Handler).handle(dbState, secondary as Config, tertiary as AppContextHolder)
            }
            3 -> {
                val registerStep = value as RegisterStep
                (primary as MutableState<Any?>).value = "Register step: " + registerStep.step
                // Status 1 clears the flag in secondary and reloads the league by the id of the
                // model held in tertiary, which must be a LeagueModel.
                if (registerStep.status == 1) {
                    (secondary as MutableState<Any?>).value = false
                    val leagueState = tertiary as MutableState<Any?>
                    leagueState.value = LeagueLoader.loadLeague((leagueState.value as LeagueModel).id)
                }
            }
            4 -> {
                // Emits only values that are not equivalent to the previous one
                val previous = secondary as Ref.ObjectRef<Any?>
                val distinctFlow = primary as tm.g_2
                if (previous.element === um.c_2.b || !(distinctFlow.c.invoke(previous.element, value) as Boolean)) {
                    // The stored value changes only when a value is forwarded, so the next
                    // comparison is against the last emitted value.
                    previous.element = value
                    (tertiary as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                // Drops values until the predicate first returns false
                val matched = primary as Ref.BooleanRef
                val downstream = secondary as FlowCollector<Any?>
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(tertiary as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            6 -> {
                val counter = primary as Ref.IntRef
                // The counter lives in the shared IntRef and is advanced on every value before the
                // comparison.
                val count = ++counter.element
                val downstream = secondary as FlowCollector<Any?>
                if (count < 1) {
                    downstream.emit(value)
                } else {
                    tm.r_2.d(downstream, value, tertiary)
                }
            }
            else -> {
                um.c_2.c(primary as CoroutineContext, value, secondary, tertiary as CoroutineTask)
            }
        }
    }
}
