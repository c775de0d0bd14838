/*
 * Exposes module data for a declaration container through a property delegate built around a
 * provider.
 */
package reflect.impl

import app.reflect.functions.ModuleProvider
import app.reflect.runtime.RuntimeModuleData

abstract class ClassDataHolder(
    container: DeclarationContainer
) {
    val moduleData: RuntimeModuleData by com.bumptech.glide.f.A(null, ModuleProvider(container, 5))
}
