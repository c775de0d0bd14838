/*
 * Describes the annotation named AnnotationNames.simpleName. Its value arguments come from
 * argumentsValue, which is built on the context's storage manager with a DescriptorFunction bound
 * to this descriptor.
 */
package annotations.lazy

import builtins.AnnotationNames
import com.bumptech.glide.d
import com.google.firebase.messaging.q_2
import components.ResolverComponents
import functions.DescriptorFunction
import javamodel.JavaAnnotation
import storage.LazyValue

class LazyAnnotationDescriptorSimple(
    annotation: JavaAnnotation,
    context: q_2
) : LazyAnnotationDescriptor(context, annotation, AnnotationNames.simpleName) {

    val argumentsValue = LazyValue((context.b as ResolverComponents).storageManager, DescriptorFunction(this, 25))

    /**
     * Replaces the empty map of the base class.
     */
    override val allValueArguments: Map<*, *>
        get() = d.x(argumentsValue, LazyAnnotationDescriptorSimple::allValueArguments) as Map<*, *>
}
