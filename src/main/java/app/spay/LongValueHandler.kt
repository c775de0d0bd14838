package app.spay

/** Передаёт значение таймера: при [x] == 0 сохраняет остаток, иначе вызывает колбэк завершения. */
class LongValueHandler(val y: CountdownViewModel, val x: Int) : (Number) -> Unit {
    /**
     * Any non-zero x, not just 1, invokes finishCallback.
     */
    override fun invoke(p1: Number) {
        val millis = p1.toLong()
        when(x) {
            0 -> y.remainingMillis = millis
            else -> y.finishCallback.invoke(millis)
        }
    }
}
