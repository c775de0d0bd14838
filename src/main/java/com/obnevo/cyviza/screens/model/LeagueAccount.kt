package com.obnevo.cyviza.screens.model

import app.cyviza.data.UserLoader
import com.obnevo.cyviza.Storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the league screen keeps of the signed-in account beside the user's record: this device's
 * profile, whether the server refused the account, and the server's status check. Not serialized.
 */
open class LeagueAccount {
    /** This device's profile, read when the league screen starts. */
    var dev: Storage.Device? = null
    /** Set when the server refuses this account the league. */
    var blocked = false
    /** "login:password" of the signed-in account. */
    val credentials: String get() = Storage.credentials()
    /** The profiles this device keeps. */
    val local: Storage.LocalProfiles get() = Storage.LocalProfiles

    /** What the server says of an account: known, refused (a negative status) and its shown name. */
    class Status(val ok: Boolean, val block: Boolean, val name: String?)

    /**
     * Asks the game server about the account of credentials ("login:password") and hands on its
     * answer; a user model takes the record's registration with it.
     */
    suspend fun status(deviceId: String, credentials: String, reply: (Status) -> Unit) {
        val user = withContext(Dispatchers.IO) { UserLoader.loadUser(credentials.substringBefore(':')) }
        if (this is UserModel) registered = user.registered
        reply(Status(user.initialized && user.login != "not_found", user.status < 0, user.name))
    }
}
