package ru.evtatia.sdk.auth.utils

import android.os.CountDownTimer
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

/**
 * Counts down to a moment, giving the milliseconds left every second and calling [onTimeout] at
 * the end. Screens build a manager on every composition, so one timer runs per moment and hands
 * its ticks to the latest manager built for it.
 */
internal class CountDownTimerManager(
    private val onTick: (Long) -> Unit,
    private val onTimeout: () -> Unit
) {

    fun startTimerIfNeed(time: OffsetDateTime) {
        val left = Duration.between(OffsetDateTime.now(), time).toMillis()
        if (left <= 0) return
        synchronized(latest) {
            val running = latest.containsKey(time)
            latest[time] = this
            if (running) return
        }
        object : CountDownTimer(left, TICK_MS) {
            override fun onTick(millisUntilFinished: Long) {
                synchronized(latest) { latest[time] }?.onTick?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                synchronized(latest) { latest.remove(time) }?.onTimeout?.invoke()
            }
        }.start()
    }

    private companion object {
        const val TICK_MS = 1000L
        val latest = HashMap<OffsetDateTime, CountDownTimerManager>()
    }
}
