/*
 * Subclass of BaseResult whose createUnresolved ignores its flag and returns a new pendingActions
 * built from z_2.b and false.
 */
package app.auth;

import kj.z_2;

public final class UnresolvedRegistry extends BaseResult {
    @Override // app.auth.BaseResult
    public final pendingActions createUnresolved(boolean z) {
        return new pendingActions(z_2.b, false);
    }

    public UnresolvedRegistry(BaseRegistration baseRegistration, xj.a_2 function0) {
        super(baseRegistration, function0);
    }
}
