package com.obnevo.cyviza

import android.content.Context
import app.cyviza.data.LeagueLoader
import com.obnevo.cyviza.screens.model.LeagueModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What this device keeps for the league screens: its own id and profile, the signed-in account and
 * the leagues the game server lists.
 */
object Storage {

    private const val PREFS = "league_storage"

    /** This device's profile: a generated id, a shown name and the account it was last used with. */
    class Device(val id: String, var name: String, var user: String)

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The stored device profile, created with a new id on first use; null before the game starts. */
    fun getDevice(): Device? {
        val context = Game.appContext ?: Game.instance ?: return null
        val p = prefs(context)
        var id = p.getString("device_id", null)
        if (id == null) {
            id = UUID.randomUUID().toString()
            p.edit().putString("device_id", id).apply()
        }
        return Device(id, p.getString("device_name", "") ?: "", p.getString("device_user", "") ?: "")
    }

    /** "login:password" of the signed-in account, or "" when nobody is signed in. */
    fun credentials(): String {
        val login = Game.getLogin("")
        return if (login.isNullOrEmpty()) "" else login + ":" + Game.getPassword("")
    }

    /** The login of the signed-in account, the id of this device's own profile. */
    fun getMyLocalId(context: Context): String = Game.getLogin("") ?: ""

    /** The leagues the game server runs, loaded off the main thread; the ones it does not know are left out. */
    suspend fun getLeagues(): List<LeagueModel> = withContext(Dispatchers.IO) {
        val leagues = mutableListOf<LeagueModel>()
        var id = 1
        while (true) {
            val league = try {
                LeagueLoader.loadLeague(id)
            } catch (e: Exception) {
                null
            }
            if (league == null || !league.loaded) break
            leagues.add(league)
            id++
        }
        leagues
    }

    /** Profiles kept on this device. */
    object LocalProfiles {
        /** Forgets what this device stored for dev: its name and the account it was used with. */
        fun removeLocalProfile(context: Context, dev: Device) {
            dev.name = ""
            dev.user = ""
            prefs(context).edit().remove("device_name").remove("device_user").apply()
        }
    }
}
