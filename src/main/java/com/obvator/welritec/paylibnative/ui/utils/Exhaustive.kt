package com.obvator.welritec.paylibnative.ui.utils

/** Makes a `when` an expression, so the compiler checks that it covers every case. */
internal val <T> T.exhaustive: T
    get() = this

/** Like exhaustive, for a `when` that ends in an else branch. */
internal val <T> T.safeExhaustive: T
    get() = this
