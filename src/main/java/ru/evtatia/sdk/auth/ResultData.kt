package ru.evtatia.sdk.auth

/**
 * What the screens of one sign-in collect for the steps after them and for the result.
 */
class ResultData(
    var phone: String? = null,
    var oauthLinkStatus: OauthResult.OauthLinkStatus? = null,
    var marketingNewsLetterByEmailAccepted: Boolean? = null,
    var userAccountWasUpdated: Boolean = false,
    /** The host asked to sign in again (the password screen then warns why). */
    var forceLogin: Boolean? = null,
    /** The signed-in account has an e-mail (the profile shows it). */
    var userHasEmail: Boolean = false,
)
