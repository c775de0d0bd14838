/*
 * Answers the queries of TypeSystemContext by forwarding almost all of them to the shared
 * SimpleClassicTypeSystemContext, then casting the marker it returns to the classic class the
 * query promises. A few are read straight off the classic objects: flexible bounds, projection
 * fields and unwrapping. Because results are cast with as, a marker from another type system fails
 * with ClassCastException rather than giving a wrong answer, while the two validate functions fail
 * with a readable IllegalArgumentException. The object keeps no state besides ctx, so its
 * functions may be called in any order.
 */
package checker

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameter
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor as CapturedConstructor
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType as NotNullType
import kotlin.reflect.jvm.internal.impl.types.DynamicType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy as SupertypePolicy
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * The shared type operations behind [TypeSystemContext], answered by kotlin-reflect's classic
 * type system context. A context argument only says which context asks; the answers are the same.
 */
object TypeSystemOps {
    /**
     * Every forwarded query goes through this one library instance.
     */
    private val ctx = SimpleClassicTypeSystemContext.INSTANCE

    /**
     * require throws IllegalArgumentException whose message holds the type and its runtime class,
     * so a failure names exactly which kind of type came in.
     */
    private fun requireSimple(type: KotlinTypeMarker) {
        require(type is SimpleType) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
    }

    fun isMarkedNullable(type: SimpleTypeMarker): Boolean = ctx.isMarkedNullable(type)

    fun isProjectionNotNull(type: CapturedTypeMarker): Boolean = ctx.isProjectionNotNull(type)

    fun substitutionSupertypePolicy(context: TypeSystemContext, type: SimpleTypeMarker): SupertypePolicy =
        ctx.substitutionSupertypePolicy(type)

    /**
     * Read from the FlexibleType's own property, with no call to ctx.
     */
    fun lowerBound(type: FlexibleType): SimpleType = type.lowerBound

    fun upperBound(type: FlexibleType): SimpleType = type.upperBound

    fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean = ctx.isAnyConstructor(constructor)

    /**
     * asFlexibleType gives null for a type that is not flexible, and casting null or a non-dynamic
     * flexible type to DynamicType throws, so this never returns null.
     */
    fun asDynamicType(type: KotlinTypeMarker): DynamicType = asFlexibleType(type) as DynamicType

    fun validateType(type: SimpleTypeMarker) = requireSimple(type)

    /**
     * Checks the type itself first, then each type argument after unwrapping it; the elvis keeps
     * the unwrapped type either way, so an argument that unwraps to a FlexibleType, as in
     * List<String!>, reaches requireSimple as that flexible type and fails.
     */
    fun validateArguments(type: SimpleTypeMarker) {
        requireSimple(type)
        for (argument in (type as SimpleType).arguments) {
            requireSimple(argument.type.unwrap().let { it as? FlexibleType ?: it })
        }
    }

    /**
     * Uses the library overload that takes any type and keeps the marker result, while
     * withNullability below narrows to a rigid type first and returns a SimpleType.
     */
    fun makeNotNull(context: TypeSystemContext, type: KotlinTypeMarker): KotlinTypeMarker =
        ctx.withNullability(type, false)

    fun getArgument(type: KotlinTypeMarker, index: Int): TypeProjection =
        ctx.getArgument(type, index) as TypeProjection

    fun isClassConstructor(constructor: TypeConstructorMarker): Boolean = ctx.isClassTypeConstructor(constructor)

    fun isNullable(type: SimpleTypeMarker): Boolean = ctx.isNullableType(type)

    fun createFlexibleType(context: TypeSystemContext, lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType =
        ctx.createFlexibleType(lowerBound, upperBound) as UnwrappedType

    /**
     * Null when the type is not flexible; the cast only fixes the result's class.
     */
    fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? = ctx.asFlexibleType(type) as FlexibleType?

    fun asSimpleType(type: KotlinTypeMarker): SimpleType? = ctx.asRigidType(type) as SimpleType?

    fun isIntersectionConstructor(constructor: TypeConstructorMarker): Boolean = ctx.isIntersection(constructor)

    fun isIntegerLiteralConstructor(constructor: TypeConstructorMarker): Boolean =
        ctx.isIntegerLiteralTypeConstructor(constructor)

    /**
     * The cast to RigidTypeMarker picks the library overload for rigid types.
     */
    fun typeConstructor(type: SimpleTypeMarker): TypeConstructor = ctx.typeConstructor(type as RigidTypeMarker) as TypeConstructor

    fun argumentsCount(type: KotlinTypeMarker): Int = ctx.argumentsCount(type)

    fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType =
        ctx.withNullability(type as RigidTypeMarker, nullable) as SimpleType

    fun projectionOf(constructor: CapturedConstructor): TypeProjection = constructor.projection

    /**
     * Casts to KotlinType before unwrapping, so a marker from another type system throws
     * ClassCastException.
     */
    fun unwrap(type: KotlinTypeMarker): UnwrappedType = (type as KotlinType).unwrap()

    fun captureStatus(type: CapturedTypeMarker): CaptureStatus = ctx.captureStatus(type)

    fun asCapturedType(context: TypeSystemContext, type: SimpleTypeMarker): CapturedTypeMarker? = ctx.asCapturedType(type)

    fun isDenotable(constructor: TypeConstructorMarker): Boolean = ctx.isDenotable(constructor)

    /**
     * Null for a type that is not definitely-not-null, which callers check before originalOf.
     */
    fun asNotNullType(type: SimpleTypeMarker): NotNullType? = ctx.asDefinitelyNotNullType(type) as NotNullType?

    fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker = ctx.asArgumentList(type)

    /**
     * Forwards to possibleIntegerTypes, the candidate integer types of an integer literal type.
     */
    fun possibleTypes(context: TypeSystemContext, type: SimpleTypeMarker): Collection<*> =
        ctx.possibleIntegerTypes(type)

    fun isStarProjection(projection: TypeProjection): Boolean = projection.isStarProjection

    fun isStubType(type: SimpleTypeMarker): Boolean = ctx.isStubType(type)

    /**
     * Unwraps the projected type so callers get the innermost UnwrappedType, not a wrapper.
     */
    fun typeOf(projection: TypeProjection): UnwrappedType = projection.type.unwrap()

    /**
     * Runs the library's default type preparator over the type and expects a SimpleType back; any
     * other result throws ClassCastException.
     */
    fun normalize(type: SimpleTypeMarker): SimpleType = KotlinTypePreparator.Default.INSTANCE.prepareType(type) as SimpleType

    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean = ctx.isNothingConstructor(constructor)

    fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameter =
        ctx.getParameter(constructor, index) as TypeParameter

    /**
     * Forwards to hasRecursiveBounds: whether the parameter's bounds refer back to the
     * constructor, as in T : Comparable<T>.
     */
    fun dependsOn(parameter: TypeParameter, constructor: TypeConstructorMarker): Boolean =
        ctx.hasRecursiveBounds(parameter, constructor)

    fun isFinalClassConstructor(constructor: TypeConstructorMarker): Boolean =
        ctx.isCommonFinalClassConstructor(constructor)

    fun identicalArguments(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean =
        ctx.identicalArguments(first, second)

    fun parametersCount(constructor: TypeConstructorMarker): Int = ctx.parametersCount(constructor)

    /**
     * The TypeSystemContext query for this is areEqualTypeConstructors.
     */
    fun sameConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean =
        ctx.areEqualTypeConstructors(c1, c2)

    /**
     * The captured-type overload of typeConstructor, giving a captured constructor rather than a
     * classic TypeConstructor.
     */
    fun capturedConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker = ctx.typeConstructor(type)

    fun supertypes(constructor: TypeConstructorMarker): Collection<*> = ctx.supertypes(constructor)

    /**
     * Passes the library's null through, so callers must handle a captured type without a lower
     * type.
     */
    fun lowerType(type: CapturedTypeMarker): UnwrappedType? = ctx.lowerType(type) as UnwrappedType?

    fun projectionVariance(projection: TypeProjection): TypeVariance = ctx.getVariance(projection)

    /**
     * Same library call as projectionVariance, picked by the TypeParameter argument, so it gives
     * the declared variance.
     */
    fun parameterVariance(parameter: TypeParameter): TypeVariance = ctx.getVariance(parameter)
}
