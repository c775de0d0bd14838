/*
 * Starts a new HandlerThread on each call and wraps its looper in a TimerLooper; start must come
 * first, since looper is null before then.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.factory

import android.os.HandlerThread
import java.util.Objects
import ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.timer.TimerLooper

internal object TimerLooperFactory : (() -> Any) {

    override fun invoke(): Any {
        val thread = HandlerThread("Timer thread")
        thread.start()
        return TimerLooper(Objects.requireNonNull(thread.looper))
    }
}
