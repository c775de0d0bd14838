package ru.evtatia.sdk.auth.api.auxAuthorization.model

/** A scope of access an application asks an auxiliary token for, by the server's name of it. */
data class AuxTokenScope(val name: String)
