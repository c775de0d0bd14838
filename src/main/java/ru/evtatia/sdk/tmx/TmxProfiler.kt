package ru.evtatia.sdk.tmx

import android.content.Context

/**
 * Общий функционал для профилировщиков TmxProfiler активности.
 * Идентификатор - это уникальный отпечаток устройства.
 */
interface TmxProfiler {
    /**
     * Outcome passed to the listener or returned by the blocking call: a session id on success,
     * otherwise a text description.
     */
    sealed class Result {
        data class Success(val sessionId: String) : Result()
        data class Fail(val description: String) : Result()
    }

    /**
     * Запускает анализ устройства с заданным sessionId
     */
    fun profile(sessionId: String)

    /**
     * Запускает анализ устройства и передаёт в listener Success с sessionID
     * в случае удачи или Fail с описанием ошибки
     */
    fun profile(listener: (Result) -> Unit)

    /**
     * Синхронный запуск. Блокируется на текущем потоке. НЕЛЬЗЯ вызывать из UI-потока
     */
    fun profile(): Result

    companion object Factory {
        /**
         * Every call builds a new TmxProfilerImpl, and each one re-initialises the shared
         * TMXProfiling instance.
         */
        fun create(context: Context): TmxProfiler {
            return TmxProfilerImpl(context)
        }
    }
}
