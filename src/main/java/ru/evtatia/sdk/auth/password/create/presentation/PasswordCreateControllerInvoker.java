/*
 * Forwards one of two password-create actions to a runtime view model as a no-argument callback,
 * building each action from the route's process data on every call. The kind fixed at construction
 * picks the action, and each call returns Unit.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import functions.Function0;
import kotlin.Unit;
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime;
import ru.evtatia.sdk.auth.password.create.PasswordCreate;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class PasswordCreateControllerInvoker implements Function0 {

    public final AuthRoute.PasswordCreate route;
    public final RuntimeViewModel model;
    // Selects which controller action this instance runs
    public final int kind;

    public PasswordCreateControllerInvoker(RuntimeViewModel model, AuthRoute.PasswordCreate route, int kind) {
        this.kind = kind;
        this.model = model;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        // Only 0 sends DisplayPassword (the controller's onGenerate). Every other value, not just 1,
        // falls through to ValidateBeforeSubmit (its onSubmit).
        switch (kind) {
            case 0: {
                // Generating needs only the process type; id and expiry are left out.
                model.handleAction(new PasswordCreate.Action.DisplayPassword(route.getProcessType()));
                return Unit.INSTANCE;
            }
            default: {
                // A missing expiry is passed on as null rather than failing, so validation
                // receives the unwrapped value only when the route carries one.
                WrappedOffsetDateTime expireAt = route.getExpireAt();
                model.handleAction(new PasswordCreate.Action.ValidateBeforeSubmit(
                        route.getProcessType(), route.getProcessId(), expireAt != null ? expireAt.getValue() : null));
                return Unit.INSTANCE;
            }
        }
    }
}
