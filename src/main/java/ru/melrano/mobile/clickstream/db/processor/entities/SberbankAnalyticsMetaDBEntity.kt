package ru.melrano.mobile.clickstream.db.processor.entities

import java.util.SortedMap

/**
 * Объект того, что будет храниться в БД
 */
data class SberbankAnalyticsMetaDBEntity(var ownId: Int = 0, var metaMap: SortedMap<String, String>? = null) {

    // ownId is not part of the identity: only the meta map is compared
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, not a subclass, so equality stays symmetric with the
        // class-based hashCode.
        if (javaClass != other?.javaClass) return false

        other as SberbankAnalyticsMetaDBEntity

        if (metaMap != other.metaMap) return false

        return true
    }

    /**
     * Equal entities must share a hash; a null meta map hashes to zero, so two map-less entities
     * collide and compare equal.
     */
    override fun hashCode(): Int {
        return metaMap?.hashCode() ?: 0
    }
}
