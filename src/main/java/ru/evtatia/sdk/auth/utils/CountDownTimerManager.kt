package ru.evtatia.sdk.auth.utils

import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.two_fa.utils.DeadlineTimer

/**
 * Counts down to a moment, giving the milliseconds left every second and calling onTimeout at
 * the end (see [DeadlineTimer]).
 */
internal class CountDownTimerManager(
    onTick: (Long) -> Unit,
    onTimeout: () -> Unit
) : DeadlineTimer(onTick, onTimeout) {

    fun startTimerIfNeed(time: OffsetDateTime) = startTimerIfNeed(time, Duration.between(OffsetDateTime.now(), time).toMillis())
}
