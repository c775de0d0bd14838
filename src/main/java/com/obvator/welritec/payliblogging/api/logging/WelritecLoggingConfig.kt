package com.obvator.welritec.payliblogging.api.logging

/** Logging settings: in sandbox mode every message carries the sandbox prefix. */
interface WelritecLoggingConfig {
    val isSandbox: Boolean
}
