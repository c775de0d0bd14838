package app.spay

/** Передаёт значение таймера: при [kind] == 0 сохраняет остаток, иначе вызывает колбэк завершения. */
class LongValueHandler(val viewModel: CountdownViewModel, val kind: Int) : (Number) -> Unit {
    /**
     * Any non-zero kind, not just 1, invokes finishCallback.
     */
    override fun invoke(p1: Number) {
        val millis = p1.toLong()
        when(kind) {
            0 -> viewModel.remainingMillis = millis
            else -> viewModel.finishCallback.invoke(millis)
        }
    }
}
