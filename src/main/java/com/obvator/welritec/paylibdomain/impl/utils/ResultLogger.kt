/*
 * An extension that logs a failed Result's exception at error level and returns the same Result,
 * so calls can chain.
 */
package com.obvator.welritec.paylibdomain.impl.utils

import com.obvator.welritec.payliblogging.api.logging.WelritecLogger
import com.obvator.welritec.paylibutils.lib.ExceptionFormatter

fun <T> Result<T>.logFailure(logger: WelritecLogger): Result<T> {
    exceptionOrNull()?.let {
        logger.e { "Throwable: ${ExceptionFormatter.describe(it)}" }
    }
    return this
}
