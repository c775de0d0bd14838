package ru.melrano.mobile.clickstream.db.processor.entities

import java.util.SortedMap

/**
 * Объект того, что будет храниться в БД
 */
data class SberbankAnalyticsProfileDBEntity(var ownId: Int = 0, var profileMap: SortedMap<String, String>? = null) {

    // ownId is not part of the identity: only the profile map is compared
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is required, so two entities with different ownId but equal profile maps
        // are equal.
        if (javaClass != other?.javaClass) return false

        other as SberbankAnalyticsProfileDBEntity

        if (profileMap != other.profileMap) return false

        return true
    }

    /**
     * The hash comes only from the profile map, matching equals; a null map gives zero, so
     * distinct rows can share a hash.
     */
    override fun hashCode(): Int {
        return profileMap?.hashCode() ?: 0
    }
}
