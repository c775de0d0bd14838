/*
 * Describes the annotation named AnnotationNames.withArgumentsName; its Java annotation may be
 * null, which gives NO_SOURCE.
 */
package annotations.lazy

import builtins.AnnotationNames
import com.bumptech.glide.d
import com.google.firebase.messaging.q_2
import components.ResolverComponents
import javamodel.JavaAnnotation
import storage.LazyValue

class LazyAnnotationDescriptorWithArguments(
    annotation: JavaAnnotation?,
    context: q_2
) : LazyAnnotationDescriptor(context, annotation, AnnotationNames.withArgumentsName) {

    /**
     * Unlike the other subclasses, its arguments come from the shared DefaultArguments.instance
     * rather than from a function bound to this descriptor.
     */
    val argumentsValue = LazyValue((context.b as ResolverComponents).storageManager, DefaultArguments.instance)

    override val allValueArguments: Map<*, *>
        get() = d.x(argumentsValue, LazyAnnotationDescriptorWithArguments::allValueArguments) as Map<*, *>
}
