package checker

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.IntersectionTypeKt

/**
 * Intersects simple types (no flexible ones), through kotlin-reflect's intersectTypes.
 */
object Intersector {
    fun intersect(types: List<SimpleType>): SimpleType = IntersectionTypeKt.intersectTypes(types) as SimpleType
}
