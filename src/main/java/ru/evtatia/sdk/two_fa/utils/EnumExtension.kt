/*
 * Converts an enum constant to the same-named constant of another enum type; if no constant has
 * that name, enumValueOf throws IllegalArgumentException.
 */
package ru.evtatia.sdk.two_fa.utils

inline fun <reified T : Enum<T>> Enum<*>.mapTo(): T {
    return enumValueOf<T>(this.name)
}
