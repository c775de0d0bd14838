package ru.evtatia.sdk.auth.email.confirm.presentation;

import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.march.RuntimeViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback dispatcher for the email confirmation route.
 * Passes the view model and the route to the function chosen by {@code selector}.
 */
public final class RouteCallDispatcher implements Function0 {
    public final int selector;
    public final RuntimeViewModel model;
    public final AuthRoute.EmailConfirm route;

    public RouteCallDispatcher(
        final RuntimeViewModel model,
        final AuthRoute.EmailConfirm route,
        final int selector
    ) {
        this.selector = selector;
        this.model = model;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched exactly. Any other selector, not just 2, runs checkExpiration
        // with the same model and route.
        switch (selector) {
            case (0): return EmailConfirmControllerKt.forgotProcess(model, route);
            case (1): return EmailConfirmControllerKt.retryProcess(model, route);
            default: return EmailConfirmControllerKt.checkExpiration(model, route);
        }
    }
}
