/*
 * Describes one annotation by its fully qualified name. The source points at the Java annotation
 * when one is given, otherwise NO_SOURCE. The type is read through typeValue, which is built on
 * the storage manager of the context's ResolverComponents. Value arguments are empty here, and
 * subclasses override them.
 */
package annotations.lazy

import com.bumptech.glide.d
import com.google.firebase.messaging.q_2

import components.ResolverComponents
import descriptors.AnnotationDescriptor
import functions.ContextFunction
import javamodel.JavaAnnotation
import javamodel.JavaAnnotationArgument
import names.FqName
import runtime.RuntimeSourceElement
import sources.SourceElement
import storage.LazyValue
import types.SimpleType

open class LazyAnnotationDescriptor(
        context: q_2,
        annotation: JavaAnnotation?,
        fqName: FqName
) : AnnotationDescriptor {

    final override val fqName: FqName = fqName

    final override val source: SourceElement =
            if (annotation != null) RuntimeSourceElement(annotation) else SourceElement.NO_SOURCE

    val typeValue = LazyValue((context.b as ResolverComponents).storageManager, ContextFunction(14, context, this))

    /**
     * Null when there is no annotation or when it has no arguments.
     */
    val firstArgument: JavaAnnotationArgument? = annotation?.arguments?.firstOrNull()

    override val allValueArguments: Map<*, *>
        get() = emptyMap<Any?, Any?>()

    final override val type: SimpleType
        get() = d.x(typeValue, LazyAnnotationDescriptor::type) as SimpleType
}
