/*
 * Binds a RuntimeViewModel and an OauthServiceProvider into a no-argument callback that passes
 * both to one of two provideOauthProviders callbacks in PassportProfileControllerKt.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.march.RuntimeViewModel;

import functions.Function0;

public final class OauthProviderAction implements Function0 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;
    public final RuntimeViewModel viewModel;
    public final OauthServiceProvider provider;

    /**
     * The variant is the last argument: 0 selects the first callback and any other value the
     * second, with the same provider instance passed on each call.
     */
    public OauthProviderAction(RuntimeViewModel runtimeViewModel, OauthServiceProvider oauthServiceProvider, int i) {
        this.variant = i;
        this.viewModel = runtimeViewModel;
        this.provider = oauthServiceProvider;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PassportProfileControllerKt.provideOauthProviders$lambda$4$lambda$2$lambda$1$lambda$0(this.viewModel, this.provider);
            default:
                return PassportProfileControllerKt.provideOauthProviders$lambda$8$lambda$6$lambda$5$lambda$4(this.viewModel, this.provider);
        }
    }
}
