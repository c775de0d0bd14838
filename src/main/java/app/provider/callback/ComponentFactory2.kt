/*
 * A zero-argument factory lambda whose private mode picks what each call builds. Mode 0, used by
 * INSTANCE, returns a new ReviewMarker. Any other mode returns a ReviewConfig assembled from three
 * newly created parts.
 */
package app.provider.callback

import app.util.ActionHandler
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.x0_2
import components.AppComponents
import kotlin.jvm.internal.Lambda

class ComponentFactory2 private constructor(
    private val mode: Int,
    arity: Int
) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * The holder is not stored; this constructor only selects mode 1, so invoke builds a
     * ReviewConfig.
     */
    constructor(holder: AppComponents) : this(mode = 1, arity = 0)

    constructor(arity: Int) : this(mode = 0, arity = arity)

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                ReviewMarker()
            }
            else -> {
                // Each invoke creates fresh instances of all three parts, so repeated calls never
                // share them.
                val compositeCallback = ui.CallbackHub(13)
                val callback = x0_2(13)
                val callbackHandler = ActionHandler(13)
                ReviewConfig(
                    completionTracker = compositeCallback,
                    focusTracker = callback,
                    actionHandler = callbackHandler
                )
            }
        }
    }

    companion object {
        val INSTANCE: ComponentFactory2 = ComponentFactory2(arity = 0)
    }
}
