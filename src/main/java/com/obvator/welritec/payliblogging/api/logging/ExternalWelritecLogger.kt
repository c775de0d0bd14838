package com.obvator.welritec.payliblogging.api.logging

/** The host app's logger the SDK writes to, when the host gives one. */
interface ExternalWelritecLogger {
    fun v(throwable: Throwable?, message: () -> String)
    fun d(throwable: Throwable?, message: () -> String)
    fun i(throwable: Throwable?, message: () -> String)
    fun w(throwable: Throwable?, message: () -> String)
    fun e(throwable: Throwable?, message: () -> String)
}
