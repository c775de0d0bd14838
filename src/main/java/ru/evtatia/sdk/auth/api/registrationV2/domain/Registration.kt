package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.Origin

/**
 * An object describing registration process and params
 *
 * @property type Kind of registration
 */
sealed class Registration(val type: Type) {

    /**
     * Registration by identifier
     *
     * @property origin Origin of the registration
     */
    data class Identifier(val origin: Origin) : Registration(Type.IDENTIFIER)

    /**
     * Registration tied to a login OAuth process, referenced by its process id.
     */
    data class LoginOauth(val loginOauthProcessId: String) : Registration(Type.LOGIN_OAUTH)

    /**
     * Each subclass passes its own fixed constant, so type always matches the subclass.
     */
    enum class Type {
        IDENTIFIER,
        LOGIN_OAUTH,
    }

}
