/*
 * Holds a module descriptor and a scope factory, plus a value that a BaseResult delegate supplies
 * from the registration and a ModuleProvider bound to this instance.
 */
package deserialization

import descriptors.ModuleDescriptor
import providers.ModuleProvider
import app.auth.BaseRegistration
import app.auth.BaseResult

class ModuleMemberScopes(
    val ownerModule: ModuleDescriptor,
    registration: BaseRegistration,
    val scopeFactory: (Any?) -> Any?,
) {
    // Computed lazily through the given registration.
    private val scopeForOwnerModule by BaseResult(registration, ModuleProvider(this, 12))

    companion object {
        // Created once and shared by every instance.
        val defaultFactory = ScopeFactory(6)
    }
}
