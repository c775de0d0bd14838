/*
 * A one-argument callback that discards its argument. INSTANCE_UNIT does nothing;
 * INSTANCE_THROWABLE only checks the argument's type.
 */
package app.provider.callback

import kotlin.jvm.internal.Lambda

class IgnoringCallback(
    arity: Int,
    private val mode: Int
) : Lambda<Unit>(arity), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {}
            else -> {
                // This cast throws if the argument is null or not a Throwable.
                p1 as Throwable
            }
        }
    }

    companion object {
        val INSTANCE_UNIT: IgnoringCallback = IgnoringCallback(1, 0)
        val INSTANCE_THROWABLE: IgnoringCallback = IgnoringCallback(1, 1)
    }
}
