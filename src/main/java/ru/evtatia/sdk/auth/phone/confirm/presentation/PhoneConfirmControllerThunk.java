/*
 * Runs one of two confirm-screen controller callbacks for a captured view model and route. The
 * constructor fixes the kind, and invoke takes no argument and returns the callback's result.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class PhoneConfirmControllerThunk implements xj.a_2 {
    // Selects which controller callback this instance invokes
    public final int kind;
    public final RuntimeViewModel $this_withController;
    public final AuthRoute.PhoneConfirm $route;

    /**
     * The kind comes last in the parameter list, even though it is the first field assigned.
     */
    public PhoneConfirmControllerThunk(RuntimeViewModel viewModel, AuthRoute.PhoneConfirm route, int kind) {
        this.kind = kind;
        this.$this_withController = viewModel;
        this.$route = route;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PhoneConfirmControllerKt.onRetryClick(this.$this_withController, this.$route);
            // Any kind other than 0 runs the back handler.
            default:
                return PhoneConfirmControllerKt.onBackClick(this.$this_withController, this.$route);
        }
    }
}
