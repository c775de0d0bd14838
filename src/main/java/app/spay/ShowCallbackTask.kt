/*
 * Kind 0 invokes the owner's showCallback, and any other kind sets its remainingTime to -1.
 */
package app.spay

internal class ShowCallbackTask(
    val kind: Int,
    val owner: FlagEvent
) {
    fun run() {
        if (kind == 0) {
            owner.showCallback.invoke()
        } else {
            owner.remainingTime.value = -1L
        }
    }
}
