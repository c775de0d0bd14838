/*
 * Exposes ClassId's outerClassId as a property reference object. Because get casts its receiver to
 * ClassId, a receiver of any other type throws ClassCastException.
 */
package deserialization

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer
import name.ClassId

object OuterClassIdProperty : PropertyReference1() {
    override fun get(receiver: Any?): Any? = (receiver as ClassId).outerClassId

    override val name: String
        get() = "outerClassId"

    override fun getOwner(): KDeclarationContainer = ClassId::class

    override fun getSignature(): String = "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
}
