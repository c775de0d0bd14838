package ru.evtatia.sdk.two_fa.utils

import android.os.CountDownTimer
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/**
 * Counts down to a moment, giving the time left as "mm:ss" every second and calling [finishFun]
 * at the end. A manager is built on every composition, so one timer runs per moment and hands its
 * ticks to the latest manager built for it.
 */
internal class CountDownTimerManager(
    private val tickFun: (String) -> Unit,
    private val finishFun: () -> Unit
) {

    fun startTimerIfNeed(time: LocalDateTime) {
        val left = Duration.between(LocalDateTime.now(), time).toMillis()
        if (left <= 0) return
        synchronized(latest) {
            val running = latest.containsKey(time)
            latest[time] = this
            if (running) return
        }
        object : CountDownTimer(left, TICK_MS) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / TICK_MS
                synchronized(latest) { latest[time] }?.tickFun?.invoke("%02d:%02d".format(seconds / 60, seconds % 60))
            }

            override fun onFinish() {
                synchronized(latest) { latest.remove(time) }?.finishFun?.invoke()
            }
        }.start()
    }

    private companion object {
        const val TICK_MS = 1000L
        val latest = HashMap<LocalDateTime, CountDownTimerManager>()
    }
}
