// Stand-in for Firebase Sessions' settings (firebase-sessions, not served by any registry this build
// reaches): the members app.payment.SuspendTask kinds 4 and 5 use. Nothing is fetched or kept.
package com.google.firebase.sessions.settings

class SessionsSettings {
    val sessionsEnabled: Boolean = false

    suspend fun updateSettings() {}
}

class SessionConfigs(
    sessionsEnabled: Boolean?,
    sampleRate: Double?,
    sessionTimeoutSeconds: Int?,
    cacheDuration: Int?,
    cacheUpdatedTime: Long?,
)

class SettingsCache {
    fun updateConfigs(sessionConfigs: SessionConfigs) {}
}

class Time(val ms: Long) {
    val seconds: Long get() = ms / 1000
}

class TimeProvider {
    fun currentTime(): Time = Time(System.currentTimeMillis())
}

class RemoteSettings(val timeProvider: TimeProvider, val settingsCache: SettingsCache) {
    companion object {
        val defaultCacheDuration: Int = 24 * 60 * 60
    }
}
