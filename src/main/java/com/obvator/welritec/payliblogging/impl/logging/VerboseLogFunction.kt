/*
 * Adapts the external logger's verbose call to the three-argument shape that
 * WelritecLoggerImpl.log takes, passing the throwable and the message lambda on unchanged.
 */
package com.obvator.welritec.payliblogging.impl.logging

import com.obvator.welritec.payliblogging.api.logging.ExternalWelritecLogger

internal object VerboseLogFunction :
    (ExternalWelritecLogger, Throwable?, () -> String) -> Unit {

    override fun invoke(
        externalWelritecLogger: ExternalWelritecLogger,
        throwable: Throwable?,
        message: () -> String
    ) {
        externalWelritecLogger.v(throwable, message)
    }
}
