package com.obvator.welritec.payliblogging.api.logging

/** Gives each SDK class its logger, named by a tag. */
interface WelritecLoggerFactory {
    fun get(tag: String): WelritecLogger
}
