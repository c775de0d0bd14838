package com.obvator.welritec.paylibdomain.api.deeplink.entity

/** What the bank's app said when it returned by deeplink; INCORRECT: the link was malformed. */
enum class SbolPayFinishState {
    SUCCESS,
    FAILED,
    CANCELLED,
    INCORRECT,
    UNKNOWN,
}
