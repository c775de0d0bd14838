/*
 * Adapts the external logger's info call to the three-argument shape that WelritecLoggerImpl.log
 * takes, passing the throwable and the message lambda on unchanged.
 */
package com.obvator.welritec.payliblogging.impl.logging

import com.obvator.welritec.payliblogging.api.logging.ExternalWelritecLogger

internal object InfoLogFunction :
    (ExternalWelritecLogger, Throwable?, () -> String) -> Unit {

    override fun invoke(
        externalWelritecLogger: ExternalWelritecLogger,
        throwable: Throwable?,
        message: () -> String
    ) {
        externalWelritecLogger.i(throwable, message)
    }
}
