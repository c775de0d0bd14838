/*
 * Base for name/value pairs whose equality, hashing and text form depend only on those two
 * strings.
 */
package ru.evtatia.sdk.kassa.payments.metrics

abstract class NameValue {
    abstract val name: String
    abstract val value: String

    /**
     * Final, so subclasses cannot change it; two instances of different subclasses with equal name
     * and value are equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameValue) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    final override fun toString(): String {
        // The runtime class name leads, so a subclass Foo with name a and value b prints
        // Foo[name=a;value=b].
        return javaClass.simpleName.plus("[name=").plus(name).plus(";value=").plus(value).plus("]")
    }
}
