@file:JvmName("MapsKt")

package kotlin.collections

import comparators.KeyComparator
import java.util.SortedMap

/**
 * Returns the value for [key] in [map], or the map's implicit default;
 * throws [NoSuchElementException] when the key is missing and there is no default.
 */
public fun a(key: String, map: Map<String, Any?>): Any? = map.getValue(key)

/**
 * Returns a map containing all entries of [map] except the one for [key].
 */
public fun <V> b(key: String, map: Map<String, V>): Map<String, V> = map.minus(key)

/**
 * Returns a map containing all entries of [map] except those whose keys are in [keys].
 */
public fun <K, V> c(keys: ArrayList<K>, map: Map<out K, V>): Map<K, V> {
    // Keys in the list that are absent from the map are ignored.
    return map.minus(keys)
}

/**
 * Returns a map containing all entries of [map] and the given [pairs].
 */
public fun <K, V> d(pairs: ArrayList<Pair<K, V>>, map: Map<out K, V>): Map<K, V> {
    // For a key that appears in both, the value from pairs replaces the map's value. Later pairs
    // win over earlier ones.
    return map.plus(pairs)
}

/**
 * Returns a SortedMap of the given [pairs] with keys ordered by [comparator].
 */
public fun <K, V> e(
    comparator: KeyComparator,
    vararg pairs: Pair<K, V>
): SortedMap<K, V> = sortedMapOf(comparator, *pairs)

/**
 * Copies [map] into a [SortedMap] whose keys are in their natural order.
 */
public fun <K : Comparable<K>, V> f(map: LinkedHashMap<K, V>): SortedMap<K, V> = map.toSortedMap()

/**
 * Copies [map] into a [SortedMap] whose keys are ordered by [comparator].
 */
public fun <K, V> g(
    map: LinkedHashMap<K, V>,
    comparator: Comparator<in K>
): SortedMap<K, V> = map.toSortedMap(comparator)

/**
 * Returns a read-only view of [map] that answers missing keys with [defaultValue].
 */
public fun <K, V> h(
    map: LinkedHashMap<K, V>,
    defaultValue: (K) -> V
): Map<K, V> = (map as Map<K, V>).withDefault(defaultValue)
