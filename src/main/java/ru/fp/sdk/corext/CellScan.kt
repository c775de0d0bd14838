/*
 * Describes one configuration source: its entries, name, title, data source, display query and an
 * enabled flag.
 */
package ru.fp.sdk.corext

import java.util.ArrayList
import java.util.UUID

/**
 * As a data class, equality and hash use all six properties, including the mutable items list, so
 * changing that list changes the hash.
 */
public data class CellScan(
    override val items: ArrayList<DbEntry>?,
    override val name: String?,
    override val title: String?,
    override val source: DataSource,
    override val meta: DisplayQuery?,
    val enabled: Boolean,
) : ConfigSource {

    /**
     * Каждый вызов возвращает новый случайный идентификатор вместо содержимого
     */
    override fun toString(): String = UUID.randomUUID().toString()
}
