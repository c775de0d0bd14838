package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.Serializable

/** An application asking for access to the account, with the scopes it asks for. */
@Serializable
data class ApplicationInfo(val title: String, val scopes: List<Scope> = emptyList())

/** One scope of access; titles are its lines as the user reads them. */
@Serializable
data class Scope(val id: String, val titles: List<String>)
