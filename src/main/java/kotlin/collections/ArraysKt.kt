@file:JvmName("ArraysKt")

package kotlin.collections

import elements.ArrayElement

/** Joins [values] into a string such as "[1.0,2.0]". */
public fun A(values: DoubleArray): String {
    return values.joinToString(separator = ",", prefix = "[", postfix = "]")
}

/** Joins [values] into a string such as "[1.0,2.0]". */
public fun B(values: FloatArray): String = values.joinToString(separator = ",", prefix = "[", postfix = "]")

/** Joins [values] into a string such as "[1,2]". */
public fun C(values: IntArray): String {
    return values.joinToString(prefix = "[", postfix = "]", separator = ",")
}

/** Joins [values] into a string such as "[1,2]". */
public fun D(values: LongArray): String = values.joinToString(separator = ",", prefix = "[", postfix = "]")

/**
 * Joins [array] into a string. Each set bit of [defaultsMask] (1 separator, 2 prefix, 4 postfix,
 * 8 limit, 16 truncated, 32 transform) makes that argument take its default value.
 */
public fun E(
    array: Array<out Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultsMask: Int,
): String {
    // Example: a mask of 62 keeps the given separator and takes defaults for every other argument.
    // A clear bit with a null argument throws NullPointerException at !!.
    return array.joinToString(
        separator = if (defaultsMask and 1 != 0) ", " else separator!!,
        prefix = if (defaultsMask and 2 != 0) "" else prefix!!,
        postfix = if (defaultsMask and 4 != 0) "" else postfix!!,
        // Without defaults the limit is 0 and the truncation marker is null, which appends as "null"
        limit = if (defaultsMask and 8 != 0) -1 else 0,
        truncated = if (defaultsMask and 16 != 0) "..." else "null",
        transform = transform
    )
}

/** Joins [values] into a string such as "[1,2]". */
public fun F(values: ShortArray): String = values.joinToString(separator = ",", prefix = "[", postfix = "]")

/** Sorts the elements of [values] before [toIndex]. */
public fun G(toIndex: Int, values: IntArray) {
    // toIndex must lie in 0..values.size, otherwise the sort throws.
    values.sort(fromIndex = 0, toIndex = toIndex)
}

/** Sorts the elements of [array] before [toIndex] with [comparator]. */
public fun <T> H(comparator: Comparator<in T>, toIndex: Int, array: Array<T>) {
    array.sortWith(comparator, fromIndex = 0, toIndex = toIndex)
}

/** Searches the sorted [values] for [element]. */
public fun j(element: Float, values: FloatArray): Int = values.binarySearch(element)

/**
 * Copies elements of [source] from [startIndex] up to [endIndex] into [destination] at [destinationOffset].
 */
public fun k(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
    // Throws IndexOutOfBoundsException when the range exceeds source or does not fit destination
    // at the offset.
    source.copyInto(destination, destinationOffset = destinationOffset, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Copies the first [endIndex] elements of [source] to the start of [destination].
 */
public fun l(endIndex: Int, source: FloatArray, destination: FloatArray) {
    // endIndex may not exceed either array's size.
    source.copyInto(destination, destinationOffset = 0, startIndex = 0, endIndex = endIndex)
}

/**
 * Copies elements of [source] from [startIndex] up to [endIndex] into [destination] at [destinationOffset].
 */
public fun m(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset = destinationOffset, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Copies elements of [source] from [startIndex] up to [endIndex] into [destination] at [destinationOffset].
 */
public fun n(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset = destinationOffset, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Copies elements of [source] from [startIndex] up to [endIndex] into [destination] at [destinationOffset].
 */
public fun o(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset = destinationOffset, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Copies [source] up to [endIndex] into [destination] at [destinationOffset]. Bit 2 of [defaultsMask]
 * resets the offset to 0 and bit 8 copies the whole source instead.
 */
public fun p(destinationOffset: Int, endIndex: Int, defaultsMask: Int, source: IntArray, destination: IntArray) {
    // Example: a mask of 10 copies all of source to index 0 and ignores both passed values.
    source.copyInto(
        destination,
        destinationOffset = if (defaultsMask and 2 != 0) 0 else destinationOffset,
        startIndex = 0,
        endIndex = if (defaultsMask and 8 != 0) source.size else endIndex
    )
}

/**
 * Copies elements of [source] from [startIndex] up to [endIndex] to the start of [destination].
 */
public fun q(source: ByteArray, startIndex: Int, endIndex: Int, destination: ByteArray) {
    // The copied range must fit in destination starting at index 0.
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Copies the first 6 elements of [source] to the start of [destination].
 */
public fun r(source: FloatArray, destination: FloatArray) {
    // Both arrays need at least 6 elements, otherwise the copy throws.
    source.copyInto(destination, endIndex = 6)
}

/**
 * Copies all of [source] into [destination] at [destinationOffset].
 */
public fun s(source: LongArray, destination: LongArray, destinationOffset: Int) {
    // Destination needs source.size slots from the offset onward.
    source.copyInto(destination, destinationOffset = destinationOffset)
}

/**
 * Copies [source] up to [endIndex] to the start of [destination] and returns [destination].
 * Bit 8 of [defaultsMask] copies the whole source instead.
 */
public fun t(source: Array<Any?>, endIndex: Int, defaultsMask: Int, destination: Array<Any?>): Array<Any?> =
    source.copyInto(
        destination,
        destinationOffset = 0,
        startIndex = 0,
        endIndex = if (defaultsMask and 8 != 0) source.size else endIndex
    )

/** Fills all elements of [values] with [value]. */
public fun u(value: Int, values: IntArray) {
    values.fill(value)
}

/** Fills all elements of [values] with [value]. */
public fun v(values: LongArray, value: Long) {
    values.fill(value)
}

/** Fills all elements of [array] with [value]. */
public fun w(array: Array<Any?>, value: ArrayElement) {
    array.fill(value)
}

/**
 * Appends the elements of [array] to [builder] between "<" and ">",
 * formatting each with [transform] when it is given.
 */
public fun <T> x(array: Array<out T>, builder: StringBuilder, transform: ((T) -> CharSequence)?) {
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Joins the elements of [array] with newlines, without prefix, postfix or limit.
 */
public fun y(array: Array<out Any?>): String =
    array.joinToString(separator = "\n", prefix = "", postfix = "", limit = -1, truncated = "...", transform = null)

/**
 * Joins [values] into a string. Each set bit of [defaultsMask] (1 separator, 2 prefix, 4 postfix,
 * 8 limit, 16 truncated, 32 transform) makes that argument take its default value.
 */
public fun z(
    values: ByteArray,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Byte) -> CharSequence)?,
    defaultsMask: Int,
): String =
    values.joinToString(
        separator = if (defaultsMask and 1 != 0) ", " else separator!!,
        prefix = if (defaultsMask and 2 != 0) "" else prefix!!,
        postfix = if (defaultsMask and 4 != 0) "" else postfix!!,
        // Without defaults the limit is 0 and the truncation marker is null, which appends as "null"
        limit = if (defaultsMask and 8 != 0) -1 else 0,
        truncated = if (defaultsMask and 16 != 0) "..." else "null",
        transform = transform
    )
