package com.obvator.welritec.paylibnative.api.entity

/** Theme the host app asks the payment sheet to use. */
enum class WelritecNativeTheme {
    DEFAULT_DARK,
    LIGHT,
    NIGHT_BLUE,
}
