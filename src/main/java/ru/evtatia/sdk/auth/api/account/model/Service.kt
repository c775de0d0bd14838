package ru.evtatia.sdk.auth.api.account.model

import kotlinx.serialization.Serializable

/** A service an account is linked to, shown by its logo. */
@Serializable
data class Service(val type: ServiceType, val serviceName: String, val logoUrl: String)

enum class ServiceType { WALLET }
