/*
 * Key whose equality and hash depend only on its string id; toString returns a new random UUID on
 * each call.
 */
package ru.fp.sdk.corext

import java.util.UUID

class ItemKey(
    val id: String
) : MarkerInterface {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemKey) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = UUID.randomUUID().toString()
}
