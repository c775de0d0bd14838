/*
 * Declares the queries a type checker asks about kotlin-reflect types: nullability, flexible
 * bounds, captured and definitely-not-null types, type constructors, type arguments and variance.
 * Parameters are the type model's marker interfaces, while many results are concrete classic
 * classes such as SimpleType, UnwrappedType and TypeProjection, so an implementation can only
 * answer for classic types. Several queries come in pairs, one for a known kind and one for any
 * type, such as lowerBound on a FlexibleType next to lowerBoundIfFlexible on any KotlinTypeMarker.
 */
package checker

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameter
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor as CapturedConstructor
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType as NotNullType
import kotlin.reflect.jvm.internal.impl.types.DynamicType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy as SupertypePolicy
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * The type operations a type-checking context answers, over kotlin-reflect's classic types
 * (net.lorralin.frames.FrameHandler implements them, mostly through [TypeSystemOps]).
 */
interface TypeSystemContext {
    fun isMarkedNullable(type: SimpleTypeMarker): Boolean
    fun isProjectionNotNull(type: CapturedTypeMarker): Boolean
    fun substitutionSupertypePolicy(type: SimpleTypeMarker): SupertypePolicy
    /**
     * The simple type a flexible type may narrow to; upperBound is the other end, as with a
     * platform type whose bounds differ only in nullability.
     */
    fun lowerBound(type: FlexibleType): SimpleType
    fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean
    /**
     * The TypeSystemOps function of this name throws instead of returning null when the type is
     * not a dynamic flexible type.
     */
    fun asDynamicType(type: KotlinTypeMarker): DynamicType
    /**
     * The TypeSystemOps function of this name rejects anything other than a SimpleType with an
     * IllegalArgumentException naming the type and its class.
     */
    fun validateType(type: SimpleTypeMarker)
    /**
     * Returns a marker, unlike withNullability below, which gives a SimpleType for a simple type
     * and can also make it nullable.
     */
    fun makeNotNull(type: KotlinTypeMarker): KotlinTypeMarker
    fun getArgument(type: KotlinTypeMarker, index: Int): TypeProjection
    fun registerConstructor(type: SimpleTypeMarker, constructor: TypeConstructorMarker)
    fun isNonNullClassType(type: SimpleTypeMarker): Boolean
    fun createFlexibleType(lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType
    /**
     * Answers with the type itself when it is not flexible, otherwise with its upper bound;
     * lowerBoundIfFlexible does the same with the lower bound.
     */
    fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleType
    fun isIntersectionConstructor(constructor: TypeConstructorMarker): Boolean
    fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean
    fun hasFlexibleNullability(type: UnwrappedType): Boolean
    fun hasDifferentBoundConstructors(type: KotlinTypeMarker): Boolean
    fun argumentsCount(type: KotlinTypeMarker): Int
    fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType
    fun typeConstructor(type: SimpleTypeMarker): TypeConstructor
    fun projectionOf(constructor: CapturedConstructor): TypeProjection
    /**
     * With asArgumentList and argumentAt this walks the type arguments of a simple type by index,
     * from 0 up to below the size.
     */
    fun sizeOf(argumentList: TypeArgumentListMarker): Int
    fun unwrap(type: KotlinTypeMarker): UnwrappedType
    fun captureStatus(type: CapturedTypeMarker): CaptureStatus
    fun isClassConstructor(constructor: TypeConstructorMarker): Boolean
    fun isCapturedType(type: SimpleTypeMarker): Boolean
    fun isDenotable(constructor: TypeConstructorMarker): Boolean
    fun originalIfNotNull(type: SimpleTypeMarker): SimpleTypeMarker
    fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker
    /**
     * TypeSystemOps answers this with the possible integer types, so it concerns integer literal
     * types.
     */
    fun possibleTypes(type: SimpleTypeMarker): Collection<*>
    fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeProjection?
    fun isDefinitelyNotNull(type: KotlinTypeMarker): Boolean
    fun isRawType(type: KotlinTypeMarker): Boolean
    fun typeConstructorOf(type: KotlinTypeMarker): TypeConstructor
    /**
     * A star projection such as the argument of List<*> carries no chosen type of its own.
     */
    fun isStarProjection(projection: TypeProjection): Boolean
    fun isStubType(type: SimpleTypeMarker): Boolean
    fun typeOf(projection: TypeProjection): UnwrappedType
    fun normalize(type: SimpleTypeMarker): SimpleType
    fun upperBound(type: FlexibleType): SimpleType
    fun asFlexibleType(type: KotlinTypeMarker): FlexibleType?
    fun isLegacyCapturedType(type: CapturedTypeMarker): Boolean
    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean
    fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleType
    fun validateArguments(type: SimpleTypeMarker)
    /**
     * The list is untyped here; Intersector shows the same library intersection cast down to a
     * SimpleType.
     */
    fun intersectTypes(types: ArrayList<*>): UnwrappedType
    /**
     * The variance declared on a type parameter; projectionVariance gives the variance written at
     * a use site.
     */
    fun parameterVariance(parameter: TypeParameter): TypeVariance
    fun asNotNullType(type: SimpleTypeMarker): NotNullType?
    fun isIntegerLiteralConstructor(constructor: TypeConstructorMarker): Boolean
    fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameter
    fun argumentAt(argumentList: TypeArgumentListMarker, index: Int): TypeProjection?
    fun dependsOn(parameter: TypeParameter, constructor: TypeConstructorMarker): Boolean
    fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker?
    fun checkFlexible(type: KotlinTypeMarker)
    /**
     * TypeSystemOps asks the library's isCommonFinalClassConstructor for this.
     */
    fun isFinalClassConstructor(constructor: TypeConstructorMarker): Boolean
    fun identicalArguments(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean
    fun parametersCount(constructor: TypeConstructorMarker): Int
    /**
     * TypeSystemOps offers this as sameConstructors.
     */
    fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean
    fun capturedConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker
    fun isIntersectionType(type: SimpleTypeMarker): Boolean
    fun supertypes(constructor: TypeConstructorMarker): Collection<*>
    fun lowerType(type: CapturedTypeMarker): UnwrappedType?
    fun projectionVariance(projection: TypeProjection): TypeVariance
    /**
     * The type wrapped by a definitely-not-null type; asNotNullType gives null for any other
     * simple type, so call that first.
     */
    fun originalOf(type: NotNullType): SimpleType
    /**
     * TypeSystemOps gets this through the library's rigid-type view cast to SimpleType.
     */
    fun asSimpleType(type: KotlinTypeMarker): SimpleType?
}
