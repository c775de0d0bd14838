/*
 * Hands out SDK loggers built over one logging config and one host logger, both fixed when the
 * factory is made and either of which may be null.
 */
package com.obvator.welritec.payliblogging.impl.logging

import com.obvator.welritec.payliblogging.api.logging.ExternalWelritecLogger
import com.obvator.welritec.payliblogging.api.logging.WelritecLogger
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggingConfig

/** Every tag gets a WelritecLoggerImpl over the same config and host logger. */
class WelritecLoggerFactoryImpl(
    private val config: WelritecLoggingConfig?,
    private val externalLogger: ExternalWelritecLogger?
) : WelritecLoggerFactory {
    /**
     * Builds a new logger object on every call, so a caller that logs often should keep the
     * result.
     */
    override fun get(tag: String): WelritecLogger = WelritecLoggerImpl(config, externalLogger)
}
