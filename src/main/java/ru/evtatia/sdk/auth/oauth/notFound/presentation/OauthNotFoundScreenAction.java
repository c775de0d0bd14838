/*
 * Packages a RuntimeViewModel and an OauthNotFound route as a no-argument callback. Kind 0 runs
 * the screen's first handler and any other value runs the second; both receive the same view model
 * and route.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.march.RuntimeViewModel;

import xj.Function0;

public final class OauthNotFoundScreenAction implements Function0 {
    // selects which action is invoked
    public final int kind;
    public final RuntimeViewModel viewModel;
    public final AuthRoute.OauthNotFound route;

    public OauthNotFoundScreenAction(RuntimeViewModel runtimeViewModel, AuthRoute.OauthNotFound oauthNotFound, int i) {
        this.kind = i;
        this.viewModel = runtimeViewModel;
        this.route = oauthNotFound;
    }

    @Override // xj.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OauthNotFoundControllerKt.OauthNotFoundScreen$lambda$2$lambda$0(this.viewModel, this.route);
            // Non-zero kinds of any value, negatives included, land here.
            default:
                return OauthNotFoundControllerKt.OauthNotFoundScreen$lambda$2$lambda$1(this.viewModel, this.route);
        }
    }
}
