package app.auth;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

public final class UnresolvedRegistry extends BaseResult {
    @Override // app.auth.BaseResult
    public final pendingActions createUnresolved(boolean z) {
        return new pendingActions(EmptyList.INSTANCE, false);
    }

    public UnresolvedRegistry(BaseRegistration baseRegistration, Function0 function0) {
        super(baseRegistration, function0);
    }
}
