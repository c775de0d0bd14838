package com.obvator.welritec.paylibutils.lib

/**
 * Renders an exception plus its whole cause chain as one compact string.
 */
internal object ExceptionFormatter {

    /**
     * An IOException "x" caused by a bare NullPointerException gives "IOException: x by
     * NullPointerException". Recursion runs once per cause.
     */
    fun describe(e: Throwable): String =
        listOfNotNull(
            e::class.simpleName.toString(),
            e.message?.let { ": $it" },
            e.cause?.let { " by ${describe(it)}" }
        ).joinToString("")
}
