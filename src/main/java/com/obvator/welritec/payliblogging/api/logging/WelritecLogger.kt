package com.obvator.welritec.payliblogging.api.logging

/** The SDK's logger; messages are built lazily, only when a logger takes them. */
interface WelritecLogger {
    fun v(throwable: Throwable? = null, message: () -> String)
    fun d(throwable: Throwable? = null, message: () -> String)
    fun i(throwable: Throwable? = null, message: () -> String)
    fun w(throwable: Throwable? = null, message: () -> String)
    fun e(throwable: Throwable? = null, message: () -> String)
}
