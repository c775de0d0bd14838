/*
 * Implements the logger by routing each level method (v, d, i, w, e) through one private log
 * helper, together with the matching level function object. The helper drops every message when no
 * external logger was supplied. In sandbox mode it wraps the message so that it gains a "[SANDBOX]
 * " prefix. Message lambdas are handed on unevaluated, so building the text is left to the
 * external logger.
 */
package com.obvator.welritec.payliblogging.impl.logging

import com.obvator.welritec.payliblogging.api.logging.ExternalWelritecLogger
import com.obvator.welritec.payliblogging.api.logging.WelritecLogger
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggingConfig

internal class WelritecLoggerImpl(
    private val config: WelritecLoggingConfig?,
    private val externalLogger: ExternalWelritecLogger?
) : WelritecLogger {

    private fun log(
        function: (logger: ExternalWelritecLogger, throwable: Throwable?, message: () -> String) -> Unit,
        throwable: Throwable?,
        message: () -> String
    ) {
        // With no external logger nothing is logged, and the message lambda is never invoked here.
        if (externalLogger != null) {
            function(
                externalLogger,
                throwable,
                if (isSandbox) {
                    SandboxPrefixMessage(message)
                } else {
                    message
                }
            )
        }
    }

    override fun v(throwable: Throwable?, message: () -> String) {
        log(VerboseLogFunction, throwable, message)
    }

    override fun d(throwable: Throwable?, message: () -> String) {
        log(DebugLogFunction, throwable, message)
    }

    override fun i(throwable: Throwable?, message: () -> String) {
        log(InfoLogFunction, throwable, message)
    }

    override fun w(throwable: Throwable?, message: () -> String) {
        log(WarnLogFunction, throwable, message)
    }

    override fun e(throwable: Throwable?, message: () -> String) {
        log(ErrorLogFunction, throwable, message)
    }

    /**
     * A null config counts as non-sandbox, so no prefix is added.
     */
    private val isSandbox: Boolean
        get() = config?.isSandbox ?: false
}
