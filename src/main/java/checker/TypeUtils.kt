/*
 * Each helper forwards directly to a kotlin-reflect internal function and keeps no state, so the
 * three can be called in any order.
 */
package checker

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt

/**
 * Small type helpers over kotlin-reflect's classic types: error check, flexible bounds.
 */
object TypeUtils {
    fun isError(type: KotlinType): Boolean = KotlinTypeKt.isError(type)

    /**
     * A simple type comes back unchanged; a flexible one gives its upper bound.
     */
    fun upperBoundIfFlexible(type: UnwrappedType): SimpleType = FlexibleTypesKt.upperIfFlexible(type)

    /**
     * The lower bound comes first, as the factory expects.
     */
    fun flexibleType(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType =
        KotlinTypeFactory.flexibleType(lowerBound, upperBound)
}
