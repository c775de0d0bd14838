package ru.evtatia.sdk.auth.router

import androidx.navigation.NavType

// The account flow's name for the JSON argument type of the sign-in routes.
internal inline fun <reified T> navTypeOf(isNullableAllowed: Boolean): NavType<T> =
    ru.evtatia.sdk.auth.router.auth.navTypeOf(isNullableAllowed)
