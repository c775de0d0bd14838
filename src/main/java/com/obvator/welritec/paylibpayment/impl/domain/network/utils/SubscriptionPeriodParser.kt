/*
 * Matches the whole string against one case-insensitive duration pattern, then builds the period
 * from its date groups with the leading sign applied. Time units are never converted, and a
 * mismatch or an unparsable number ends in a SubscriptionPeriodParsingException.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.utils

import com.obvator.welritec.paylibpayment.api.network.entity.products.SubscriptionPeriod
import com.obvator.welritec.paylibpayment.api.network.entity.products.SubscriptionPeriodParsingException

import java.util.regex.Pattern

/**
 * Parses an ISO-8601 duration into a [SubscriptionPeriod] of years, months and days.
 */
internal object SubscriptionPeriodParser {
    fun parse(period: String): SubscriptionPeriod {
        val regex =
            Pattern.compile("([+-]?)P(?:([+-]?[0-9]+)Y)?(?:([+-]?[0-9]+)M)?(?:([+-]?[0-9]+)W)?(?:([+-]?[0-9]+)D)?(T(?:([+-]?[0-9]+)H)?(?:([+-]?[0-9]+)M)?(?:([+-]?[0-9]+)S)?)?", Pattern.CASE_INSENSITIVE)
        val matcher = regex.matcher(period)

        try {
            if (matcher.matches()) {
                // Group 6 is the entire time section including the T, or null when there is none.
                val timePart = matcher.group(6)
                // Only a time part (or nothing) is present: accepted as an empty period
                if (matcher.group(2).isNullOrEmpty() && matcher.group(3).isNullOrEmpty() && matcher.group(4).isNullOrEmpty() && matcher.group(5).isNullOrEmpty()) {
                    // A lone "P" (null time part) or "PT" (just "T") throws, while "PT1H" gives a
                    // zero period.
                    if (!SubscriptionPeriodParser.isValidPeriod(timePart)) {
                        throw SubscriptionPeriodParsingException("Cannot parse to SubscriptionPeriod: +$period")
                    }
                    return SubscriptionPeriod(0, 0, 0)
                } else {
                    // The leading sign multiplies each component, so "-P-2D" gives 2 days.
                    val sign = if (matcher.group(1) == "-") -1 else 1
                    val weeks = if (matcher.group(4) != null) Integer.parseInt(matcher.group(4)) * sign else 0
                    val days = if (matcher.group(5) != null) Integer.parseInt(matcher.group(5)) * sign else 0
                    val years = if (matcher.group(2) != null) Integer.parseInt(matcher.group(2)) * sign else 0
                    val months = if (matcher.group(3) != null) Integer.parseInt(matcher.group(3)) * sign else 0
                    // Weeks fold into days, so "P1W3D" gives 10 days.
                    return SubscriptionPeriod(years, months, weeks * 7 + days)
                }
            }
        } catch (e: NumberFormatException) {
            // Raised when a number does not fit in an Int.
            throw SubscriptionPeriodParsingException("Cannot parse to SubscriptionPeriod: +$period")
        }

        // Reached when the pattern does not match, such as "1Y" without the P.
        throw SubscriptionPeriodParsingException("Cannot parse to SubscriptionPeriod: +$period")
    }

    fun isValidPeriod(period: String?): Boolean = !period.isNullOrEmpty() && period.length != 1
}
