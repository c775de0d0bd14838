/*
 * Backs a Kotlin KClass for a Java Class, computing its ClassId straight from the Java class and
 * taking most other answers from a ClassData object created on first use. The descriptor from that
 * data drives finality, openness, constructors and the by-name property and function lookups,
 * which merge member and static scopes. Instance checks, equality and hashing work from the Java
 * class through helper utilities instead of the descriptor. The companion builds a separate final
 * class descriptor for a ClassId within given module data.
 */
package reflect.impl

import app.reflect.builtins.BuiltInFqNames
import app.reflect.builtins.PrimitiveType
import app.reflect.builtins.StandardNames
import app.reflect.descriptors.ClassDescriptor
import app.reflect.descriptors.ClassDescriptorImpl
import app.reflect.deserialized.DeserializedClassDescriptor
import app.reflect.incremental.LookupLocation
import app.reflect.jvm.JvmPrimitiveType
import app.reflect.jvmproto.JvmProtoExtensions
import app.reflect.mapping.JavaToKotlinClassMap
import app.reflect.mapping.PackageFragment
import app.reflect.metadata.NameResolver
import app.reflect.metadata.TypeTable
import app.reflect.model.ClassKind
import app.reflect.model.Modality
import app.reflect.model.PropertyDescriptor
import app.reflect.name.ClassId
import app.reflect.name.Name
import app.reflect.proto.PropertyProto
import app.reflect.runtime.RuntimeModuleData
import app.reflect.structure.ReflectClassUtil
import app.util.Utils
import kotlin.jvm.internal.l0_2
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.KFunction

class KClassImpl<T : Any>(
    jClass: Class<T>
) : DeclarationContainer(), KClass<T>, ClassBasedDeclarationContainer, ReflectClassifier {

    /**
     * Assigned once in init; classId, isInstance and the local-property lookup all read it.
     */
    override val jClass: Class<T>

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0

        // Builds a final CLASS-kind descriptor named by the ClassId's short name, in a package
        // fragment for its package, with the module's built-in Any as its only supertype.
        @JvmStatic
        fun createDescriptor(classId: ClassId, moduleData: RuntimeModuleData): ClassDescriptorImpl {
            val components = moduleData.deserialization
            val module = components.moduleDescriptor
            return ClassDescriptorImpl(
                PackageFragment(module, classId.packageFqName, 1),
                classId.shortClassName,
                Modality.FINAL,
                ClassKind.CLASS,
                listOf(components.moduleDescriptor.builtIns.getBuiltInClassByName("Any").defaultType),
                components.storageManager
            ).apply {
                // initialize runs inside apply so the descriptor is ready before it is returned;
                // the member scope needs the descriptor itself, so it cannot be passed to the
                // constructor.
                initialize(ClassMemberScope(components.storageManager, this), emptySet(), null)
            }
        }
    }

    init {
        this.jClass = jClass
    }

    /**
     * Recomputed on every access, with arrays, void, primitives and all other classes each taking
     * their own path.
     */
    val classId: ClassId
        get() {
            val klass = jClass
            var primitiveType: PrimitiveType? = null

            if (klass.isArray()) {
                val componentType: Class<*> = klass.getComponentType()
                // A primitive component such as int is looked up by its simple name, and the
                // resulting ClassId uses that primitive type's array name in the built-ins
                // package.
                if (componentType.isPrimitive) {
                    primitiveType = JvmPrimitiveType.get(componentType.getSimpleName()).primitiveType
                }
                return if (primitiveType != null) ClassId(StandardNames.BUILT_INS_PACKAGE, primitiveType.arrayTypeName)
                else {
                    // Arrays of reference types share one ClassId, so String[] and Object[] both
                    // map to the built-in array name split into parent package and short name.
                    val arrayFqName = BuiltInFqNames.array.toSafe()
                    ClassId(arrayFqName.parent(), arrayFqName.shortName())
                }
            }

            // void is checked before the primitive test, since void.class also reports isPrimitive
            // and would otherwise reach the primitive lookup.
            if (klass == Void.TYPE) {
                return JvmTypeMapper.VOID_CLASS_ID
            }

            if (klass.isPrimitive) {
                primitiveType = JvmPrimitiveType.get(klass.getSimpleName()).primitiveType
            }
            return if (primitiveType != null) ClassId(StandardNames.BUILT_INS_PACKAGE, primitiveType.typeName)
            else {
                // Other classes start from their Java ClassId; a non-local one known to
                // JavaToKotlinClassMap is replaced by its mapped Kotlin ClassId, while local and
                // unmapped classes keep the Java id.
                val javaClassId = ReflectClassUtil.toClassId(klass)
                if (!javaClassId.isLocal) {
                    val kotlinClassId = JavaToKotlinClassMap.mapJavaToKotlin(javaClassId.asSingleFqName())
                    if (kotlinClassId != null) {
                        return kotlinClassId
                    }
                }
                javaClassId
            }
        }

    /**
     * PUBLICATION lets racing threads each build a ClassData, but all of them then see the first
     * value stored.
     */
    val data = lazy(LazyThreadSafetyMode.PUBLICATION) { ClassData(this) }

    override val descriptor: ClassDescriptor
        get() = data.value.descriptor

    override val simpleName: String?
        get() = data.value.simpleName

    override val qualifiedName: String?
        get() = data.value.qualifiedName

    override val annotations: List<Annotation>
        get() = data.value.annotations

    override val constructors: Collection<KFunction<T>>
        get() = data.value.constructors

    override val members: Collection<KCallable<*>>
        get() = data.value.members

    override val nestedClasses: Collection<KClass<*>>
        get() = data.value.nestedClasses

    override val sealedSubclasses: List<KClass<out T>>
        get() = data.value.sealedSubclasses

    override val objectInstance: T?
        get() = data.value.objectInstance as T?

    override fun isInstance(value: Any?): Boolean {
        val jClass = jClass
        // Classes listed in functionArity are answered by l0_2.g with their arity, returning
        // straight from inside the if; otherwise a registered wrapper class, if any, is tested in
        // place of jClass.
        val number = ReflectClassUtil.functionArity.get(jClass) as Int?
        val wrapperClass = if (number != null) {
            return l0_2.g(number.toInt(), value)
        } else {
            ReflectClassUtil.wrapperTypes.get(jClass) as Class<*>?
        }
        // Falls back to jClass when no wrapper is registered; a primitive Class object never
        // reports an instance, which is why the wrapper lookup comes first.
        return (wrapperClass ?: jClass).isInstance(value)
    }

    override val isFinal: Boolean
        get() = descriptor.isFinal

    override val isOpen: Boolean
        get() = descriptor.isOpen

    override val constructorDescriptors: Collection<*>
        get() {
            val descriptor = descriptor
            // Interfaces and objects report no constructors, so callers get an empty list rather
            // than the descriptor's own.
            if (descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.OBJECT) {
                return descriptor.constructors
            }
            return emptyList<Any?>()
        }

    override fun getProperties(name: Name): Collection<*> {
        val memberScope = descriptor.defaultType.memberScope
        val location = LookupLocation.FROM_REFLECTION
        val memberResults = memberScope.getContributedVariables(name, location)
        val staticScope = descriptor.staticScope
        // Member-scope results come first, followed by the static-scope results for the same name.
        return memberResults.plus(staticScope.getContributedVariables(name, location))
    }

    override fun getFunctions(name: Name): Collection<*> {
        val memberScope = descriptor.defaultType.memberScope
        val location = LookupLocation.FROM_REFLECTION
        val memberResults = memberScope.getContributedFunctions(name, location)
        val staticScope = descriptor.staticScope
        // Same merge as getProperties, applied to functions.
        return memberResults.plus(staticScope.getContributedFunctions(name, location))
    }

    override fun getLocalProperty(index: Int): PropertyDescriptor? {
        val jClass = jClass
        // Interface members compiled into DefaultImpls belong to the declaring interface.
        if (jClass.getSimpleName() == "DefaultImpls") {
            // A DefaultImpls class nested in an interface hands the lookup to the interface's
            // KClassImpl, so the index is resolved against the interface's metadata.
            val declaringClass = jClass.getDeclaringClass()
            if (declaringClass != null && declaringClass.isInterface) {
                return (declaringClass.kotlin as KClassImpl<*>).getLocalProperty(index)
            }
        }
        // Only deserialized descriptors carry a class proto; any other descriptor ends in null.
        val deserializedDescriptor = descriptor as? DeserializedClassDescriptor
        if (deserializedDescriptor != null) {
            // index selects an entry of the classLocalVariable extension; a missing entry gives
            // null, and the method then returns null.
            val proto = Utils.getExtensionOrNull(
                deserializedDescriptor.classProto,
                JvmProtoExtensions.classLocalVariable,
                index
            ) as PropertyProto?
            if (proto != null) {
                val context = deserializedDescriptor.context
                val nameResolver = context.nameResolver as NameResolver
                val typeTable = context.typeTable as TypeTable
                val metadataVersion = deserializedDescriptor.metadataVersion
                // The property is rebuilt using the descriptor context's name resolver and type
                // table together with its metadata version.
                return DescriptorDeserializer.deserialize(
                    jClass,
                    proto,
                    nameResolver,
                    typeTable,
                    metadataVersion,
                    LocalPropertyLoader.DEFAULT
                ) as PropertyDescriptor?
            }
        }
        // Reached when the descriptor is not deserialized or holds no entry at this index.
        return null
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the javaObjectType results, never on the descriptor; hashCode
        // uses the same value so equal instances hash alike.
        return other is KClassImpl<*> && Utils.javaObjectType(this) == Utils.javaObjectType(other)
    }

    override fun hashCode(): Int {
        return Utils.javaObjectType(this).hashCode()
    }

    override fun toString(): String {
        val classId = classId
        val packageFqName = classId.packageFqName
        val packagePrefix = if (packageFqName.isRoot) "" else packageFqName.asString().plus(".")
        // Nested names become $-separated and a non-root package is prefixed with a dot, so
        // package a.b with relative name Outer.Inner prints "class a.b.Outer$Inner" and a
        // root-package Top prints "class Top".
        val className = classId.relativeClassName.asString().replace('.', '$')
        return "class ".plus(packagePrefix.plus(className))
    }
}
