package ru.evtatia.sdk.auth.loading.presentation

import ru.evtatia.sdk.auth.router.AuthRoute

/** Whether the flow is to start as a registration whatever the host's process type. */
internal fun AuthRoute.AuthLoading.isForcedRegistration(): Boolean = forcedRegistration
