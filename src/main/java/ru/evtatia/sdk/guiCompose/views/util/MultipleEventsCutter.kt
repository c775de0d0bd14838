package ru.evtatia.sdk.guiCompose.views.util

/**
 * Элиминация нескольких одинаковых событий, между которыми временной промежуток
 * меньше [minInterval] (по умолчанию == 500мс).
 */
class MultipleEventsCutter(private val minInterval: Long = 500L) {

    private var lastEventTimeMs: Long = 0L

    private val now: Long
        get() = System.currentTimeMillis()

    fun processEvent(event: () -> Unit) {
        // The first event passes, since the time starts at 0. Events inside the interval are
        // dropped, not queued or run later.
        if (now - lastEventTimeMs >= minInterval) {
            lastEventTimeMs = now
            event.invoke()
        }
    }
}
