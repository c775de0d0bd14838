@file:JvmName("CollectionsKt")

package kotlin.collections

import androidx.fragment.app.k_2
import containers.ItemContainer
import items.ListItem
import randomness.RandomSource

/**
 * Appends all elements from the given [Sequence] to [list].
 */
public fun <T> c(list: ArrayList<T>, elements: Sequence<T>) {
    list.addAll(elements)
}

/**
 * Adds all elements of the [elements] Iterable to [collection].
 */
public fun <T> d(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.addAll(elements)
}

/**
 * Adds all elements from the given array to [collection].
 */
public fun <T> e(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.addAll(elements)
}

/**
 * Returns `true` if all elements in [collection] match the given [predicate].
 */
public fun <T> f(collection: Collection<T>, predicate: (T) -> Boolean): Boolean = collection.all(predicate)

/**
 * Returns a reversed view of [list]; changes to the list show in the view and the other way round.
 */
public fun <T> g(list: ArrayList<T>): List<T> = list.asReversed()

/**
 * Searches for [element] in the sorted [list] using binary search.
 *
 * @return The index of the element if found, otherwise the negative insertion point minus 1.
 */
public fun <T : Comparable<T>> h(list: List<T?>, element: T?): Int {
    // The list must be sorted ascending, with nulls first. Otherwise the result is undefined.
    return list.binarySearch(element)
}

/**
 * Splits [list] into non-overlapping sublists with the given [size]; the last one may be smaller.
 */
public fun <T> i(size: Int, list: List<T>): List<List<T>> {
    // size must be positive, otherwise chunked throws IllegalArgumentException.
    return list.chunked(size)
}

/**
 * Returns a list containing all elements of [list] except the last one.
 */
public fun <T> j(list: List<T>): List<T> {
    // An empty list yields an empty list rather than an error.
    return list.dropLast(1)
}

/**
 * Finds the first index of [element] in [iterable], or -1 if it is not there.
 */
public fun k(iterable: Iterable<ListItem>, element: ListItem): Int {
    return iterable.indexOf(element)
}

/**
 * Appends the elements of [iterable] to [builder]. Each set bit of [defaultsMask] (2 separator,
 * 4 prefix, 8 postfix, 16 limit, 32 truncated, 64 transform) makes that argument take its default value.
 */
public fun <T> l(
    iterable: Iterable<T>,
    builder: StringBuilder,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultsMask: Int
): Appendable = iterable.joinTo(
    builder,
    separator = if (defaultsMask and 2 != 0) ", " else separator!!,
    prefix = if (defaultsMask and 4 != 0) "" else prefix!!,
    postfix = if (defaultsMask and 8 != 0) "" else postfix!!,
    // Without defaults the limit is 0 and the truncation marker is null, which appends as "null"
    limit = if (defaultsMask and 16 != 0) -1 else 0,
    truncated = if (defaultsMask and 32 != 0) "..." else "null",
    transform = transform
)

/**
 * Joins the elements of [iterable] into a string. Each set bit of [defaultsMask] (1 separator,
 * 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform) makes that argument take its default value.
 */
public fun <T> m(
    iterable: Iterable<T>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultsMask: Int
): String = iterable.joinToString(
    separator = if (defaultsMask and 1 != 0) ", " else separator!!,
    prefix = if (defaultsMask and 2 != 0) "" else prefix!!,
    postfix = if (defaultsMask and 4 != 0) "" else postfix!!,
    // Without defaults the limit is 0 and the truncation marker is null, which appends as "null"
    limit = if (defaultsMask and 8 != 0) -1 else 0,
    truncated = if (defaultsMask and 16 != 0) "..." else "null",
    transform = transform
)

/**
 * Transforms [collection] with [transform] into a new list.
 */
public fun <T, R> n(collection: Collection<T>, transform: (T) -> R): List<R> {
    return collection.map(transform)
}

/**
 * Returns the largest element of [list], or null if the list is empty.
 */
public fun o(list: ArrayList<Float>): Float? {
    // If any element is NaN, the result is NaN.
    return list.maxOrNull()
}

/**
 * Returns the elements of [elements] that are not in [set].
 */
public fun <T> p(set: Set<T>, elements: Iterable<T>): List<T> {
    // Order and duplicates in elements are kept.
    return elements.minus(set)
}

/**
 * Returns an element of [list] picked with [random].
 */
public fun <T> q(list: List<T>, random: RandomSource): T {
    // An empty list throws NoSuchElementException.
    return list.random(random)
}

/**
 * Removes all elements of [iterable] that match [predicate].
 */
public fun <T> r(iterable: MutableIterable<T>, predicate: (T) -> Boolean) {
    iterable.removeAll(predicate)
}

/** Removes all elements from [list] that match the provided [predicate]. */
public fun <T> s(list: MutableList<T>, predicate: (T) -> Boolean) {
    list.removeAll(predicate)
}

/** Removes the last element of [list], if there is one. */
public fun <T> t(list: MutableList<T>) {
    // An empty list is left unchanged and no exception is thrown.
    list.removeLastOrNull()
}

/**
 * Keeps in [container] only what [elements] retains.
 */
public fun u(container: ItemContainer, elements: k_2) {
    container.retainAll(elements)
}

/**
 * Returns a shuffled copy of [list].
 */
public fun <T> v(list: ArrayList<T>): List<T> {
    return list.shuffled()
}

/**
 * Converts [list] to a `ByteArray`.
 */
public fun w(list: ArrayList<Byte>): ByteArray {
    return list.toByteArray()
}

/**
 * Converts [list] to a [HashSet].
 */
public fun <T> x(list: List<T>): HashSet<T> {
    return list.toHashSet()
}

/**
 * Returns non-overlapping windows of 20 elements of [iterable]; the last window may be smaller.
 */
public fun <T> y(iterable: Iterable<T>): List<List<T>> {
    // Example: 45 elements give windows of 20, 20 and 5.
    return iterable.windowed(20, 20, partialWindows = true)
}
