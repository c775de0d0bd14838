package ru.evtatia.sdk.two_fa.utils

import android.os.CountDownTimer
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/**
 * Counts down to a moment, giving the milliseconds left every second and calling [onTimeout] at
 * the end. A manager is built on every composition, so one timer runs per moment and hands its
 * ticks to the latest manager built for it.
 */
internal open class DeadlineTimer(
    private val onTick: (Long) -> Unit,
    private val onTimeout: () -> Unit
) {

    protected fun startTimerIfNeed(time: Any, left: Long) {
        if (left <= 0) return
        synchronized(latest) {
            val running = latest.containsKey(time)
            latest[time] = this
            if (running) return
        }
        object : CountDownTimer(left, TICK_MS) {
            override fun onTick(millisUntilFinished: Long) {
                synchronized(latest) { latest[time] }?.onTick?.invoke(millisUntilFinished) ?: cancel()
            }

            override fun onFinish() {
                synchronized(latest) { latest.remove(time) }?.onTimeout?.invoke()
            }
        }.start()
    }

    /** Stops the timer of [time]: its managers get no more ticks and no timeout. */
    fun stopTimer(time: Any) {
        synchronized(latest) { latest.remove(time) }
    }

    private companion object {
        const val TICK_MS = 1000L
        val latest = HashMap<Any, DeadlineTimer>()
    }
}

/**
 * Counts down to a local moment, giving the time left as "mm:ss" every second and calling
 * [finishFun] at the end.
 */
internal class CountDownTimerManager(
    tickFun: (String) -> Unit,
    finishFun: () -> Unit
) : DeadlineTimer({ millis ->
    val seconds = millis / 1000
    tickFun("%02d:%02d".format(seconds / 60, seconds % 60))
}, finishFun) {

    fun startTimerIfNeed(time: LocalDateTime) = startTimerIfNeed(time, Duration.between(LocalDateTime.now(), time).toMillis())
}
