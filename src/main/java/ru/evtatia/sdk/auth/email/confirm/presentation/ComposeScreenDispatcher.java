/*
 * Wraps one of five composable screen renderers as a Kotlin Function2 that takes a Composer and an
 * int, so the render can be stored and run again later with the same captured arguments. A
 * constructor fixes the selector and fills the Object-typed slots. invoke then reads the selector,
 * casts each slot back to the type that renderer expects, and forwards the Composer, the unboxed
 * int and the stored mode. One slot holds different types under different selectors, so a
 * constructor and the switch arm for its selector must agree on which value goes where, or invoke
 * fails with ClassCastException.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundScreenKt;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundUiState;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions;
import ru.evtatia.sdk.auth.utils.ResourceMapper;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.domain.SessionType;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallControllerKt;

import kotlin.Function;

import sm.f0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * (Composer, Int) Compose-lambda dispatcher.
 * Re-invokes the composable chosen by {@code selector} with the captured arguments;
 * the fields hold different argument types depending on the selector.
 */
public final class ComposeScreenDispatcher implements Function2 {
    /**
     * Picks the switch arm in invoke. Values 0, 2 and 3 are set by the typed constructors; any
     * other value can come only from the generic constructor, and every value outside 0 to 3
     * reaches the phone call renderer.
     */
    public final int selector;
    /**
     * Holds a RuntimeViewModel for selectors 0, 2 and 3, an OauthNotFoundUiState.Content for 1,
     * and a two_fa Config in the default arm.
     */
    public final Object model;
    /**
     * Holds the AuthRoute for 0, 2 and 3, an f0_2 for 1, and a PhoneCallInteractor in the default
     * arm.
     */
    public final Object route;
    /**
     * Holds a ResultData for 0, 2 and 3, an ErrorOauthAccountNotConnected for 1, and the two_fa
     * ResourceMapper in the default arm.
     */
    public final Object resultData;
    /**
     * Holds a RemoteConfig for 0, 1 and 2, but the auth Config for 3 and a SessionType in the
     * default arm.
     */
    public final Object remoteConfig;
    /**
     * Holds the auth ResourceMapper for selectors 0 to 3 and a PhoneCallAnalyticsLogger in the
     * default arm.
     */
    public final Object resourceMapper;
    /**
     * Holds a Function0 for 0, 1, 3 and the default arm, and a Function1 for 2. Its static type is
     * Function, so either kind fits.
     */
    public final Function callback;
    /**
     * Holds a ProductType for 0, a Config for 2, an OauthLinkStatus for 3, and a second Function0
     * for 1 and the default arm.
     */
    public final Object config;
    /**
     * Holds DefaultNavigationActions for 0, 2 and 3, a third Function0 for 1, and a Function1 in
     * the default arm.
     */
    public final Object navigationActions;
    /**
     * Passed unchanged in every arm as the int argument just before the Composer.
     */
    public final int mode;

    /**
     * Builds selector 0, the email confirmation screen; each slot gets the value its name
     * suggests.
     */
    public ComposeScreenDispatcher(
        final RuntimeViewModel model,
        final AuthRoute.EmailConfirm route,
        final ResultData resultData,
        final RemoteConfig remoteConfig,
        final ResourceMapper resourceMapper,
        final Config.ProductType config,
        final DefaultNavigationActions navigationActions,
        final Function0 callback,
        final int mode
    ) {
        this.selector = 0;
        this.model = model;
        this.route = route;
        this.resultData = resultData;
        this.remoteConfig = remoteConfig;
        this.resourceMapper = resourceMapper;
        this.config = config;
        this.navigationActions = navigationActions;
        this.callback = callback;
        this.mode = mode;
    }

    /**
     * Casts composerArg to Composer and changedArg to Integer before unboxing it. A null
     * changedArg therefore throws NullPointerException before any renderer runs. The renderer's
     * return value is passed back as is.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (selector) {
            case (0): {
                RuntimeViewModel viewModel = (RuntimeViewModel) this.model;
                AuthRoute.EmailConfirm emailConfirm = (AuthRoute.EmailConfirm) this.route;
                ResultData data = (ResultData) this.resultData;
                RemoteConfig remote = (RemoteConfig) this.remoteConfig;
                ResourceMapper mapper = (ResourceMapper) this.resourceMapper;
                Config.ProductType productType = (Config.ProductType) this.config;
                DefaultNavigationActions actions = (DefaultNavigationActions) this.navigationActions;
                Function0 action = (Function0) this.callback;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return EmailConfirmControllerKt.renderEmailConfirm(viewModel, emailConfirm, data, remote, mapper, productType, actions, action, mode, composer, changed);
            }
            // The three Function0 callbacks are read from callback, config and navigationActions,
            // in that order, and passed to the renderer in the same order.
            case (1): {
                OauthNotFoundUiState.Content content = (OauthNotFoundUiState.Content) this.model;
                f0_2 source = (f0_2) this.route;
                ErrorOauthAccountNotConnected error = (ErrorOauthAccountNotConnected) this.resultData;
                RemoteConfig remote = (RemoteConfig) this.remoteConfig;
                ResourceMapper mapper = (ResourceMapper) this.resourceMapper;
                Function0 action = (Function0) this.callback;
                Function0 secondAction = (Function0) this.config;
                Function0 thirdAction = (Function0) this.navigationActions;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return OauthNotFoundScreenKt.renderOauthNotFoundScreen(content, source, error, remote, mapper, action, secondAction, thirdAction, mode, composer, changed);
            }
            case (2): {
                RuntimeViewModel viewModel = (RuntimeViewModel) this.model;
                AuthRoute.PassportProfile passportProfile = (AuthRoute.PassportProfile) this.route;
                Config authConfig = (Config) this.config;
                RemoteConfig remote = (RemoteConfig) this.remoteConfig;
                ResultData data = (ResultData) this.resultData;
                ResourceMapper mapper = (ResourceMapper) this.resourceMapper;
                DefaultNavigationActions actions = (DefaultNavigationActions) this.navigationActions;
                Function1 action = (Function1) this.callback;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PassportProfileControllerKt.renderPassportProfile(viewModel, passportProfile, authConfig, remote, data, mapper, actions, action, mode, composer, changed);
            }
            // Reads the auth Config from the remoteConfig slot and the link status from the config
            // slot, which mirrors how the selector 3 constructor stores them.
            case (3): {
                RuntimeViewModel viewModel = (RuntimeViewModel) this.model;
                AuthRoute.PhoneEnter phoneEnter = (AuthRoute.PhoneEnter) this.route;
                Config authConfig = (Config) this.remoteConfig;
                OauthResult.OauthLinkStatus linkStatus = (OauthResult.OauthLinkStatus) this.config;
                ResourceMapper mapper = (ResourceMapper) this.resourceMapper;
                ResultData data = (ResultData) this.resultData;
                DefaultNavigationActions actions = (DefaultNavigationActions) this.navigationActions;
                Function0 action = (Function0) this.callback;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PhoneEnterControllerKt.recomposePhoneEnterController(viewModel, phoneEnter, authConfig, linkStatus, mapper, data, actions, action, mode, composer, changed);
            }
            // Reached by every selector except 0 to 3, including negative ones. Here
            // navigationActions must hold a Function1, not a Function0.
            default: {
                ru.evtatia.sdk.two_fa.Config twoFaConfig = (ru.evtatia.sdk.two_fa.Config) this.model;
                PhoneCallInteractor interactor = (PhoneCallInteractor) this.route;
                ru.evtatia.sdk.two_fa.utils.ResourceMapper mapper = (ru.evtatia.sdk.two_fa.utils.ResourceMapper) this.resultData;
                SessionType sessionType = (SessionType) this.remoteConfig;
                PhoneCallAnalyticsLogger analyticsLogger = (PhoneCallAnalyticsLogger) this.resourceMapper;
                Function0 action = (Function0) this.callback;
                Function0 secondAction = (Function0) this.config;
                Function1 valueAction = (Function1) this.navigationActions;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PhoneCallControllerKt.renderPhoneCall(twoFaConfig, interactor, mapper, sessionType, analyticsLogger, action, secondAction, valueAction, mode, composer, changed);
            }
        }
    }

    /**
     * The only way to build selector 1 or any selector outside 0 to 3, since those arms need
     * argument types that no typed constructor accepts. The caller supplies the selector, and
     * nothing here checks that the arguments fit the arm it picks.
     */
    public ComposeScreenDispatcher(
        final Object model,
        final Object route,
        final Object resultData,
        final Object remoteConfig,
        final Object resourceMapper,
        final Function0 callback,
        final Function0 config,
        final Function navigationActions,
        final int mode,
        final int selector
    ) {
        this.selector = selector;
        this.model = model;
        this.route = route;
        this.resultData = resultData;
        this.remoteConfig = remoteConfig;
        this.resourceMapper = resourceMapper;
        this.callback = callback;
        this.config = config;
        this.navigationActions = navigationActions;
        this.mode = mode;
    }

    /**
     * Builds selector 2, the passport profile screen, whose callback is a Function1 rather than a
     * Function0.
     */
    public ComposeScreenDispatcher(
        final RuntimeViewModel model,
        final AuthRoute.PassportProfile route,
        final Config config,
        final RemoteConfig remoteConfig,
        final ResultData resultData,
        final ResourceMapper resourceMapper,
        final DefaultNavigationActions navigationActions,
        final Function1 callback,
        final int mode
    ) {
        this.selector = 2;
        this.model = model;
        this.route = route;
        this.config = config;
        this.remoteConfig = remoteConfig;
        this.resultData = resultData;
        this.resourceMapper = resourceMapper;
        this.navigationActions = navigationActions;
        this.callback = callback;
        this.mode = mode;
    }

    /**
     * Builds selector 3, the phone entry screen.
     */
    public ComposeScreenDispatcher(
        final RuntimeViewModel model,
        final AuthRoute.PhoneEnter route,
        final Config config,
        final OauthResult.OauthLinkStatus linkStatus,
        final ResourceMapper resourceMapper,
        final ResultData resultData,
        final DefaultNavigationActions navigationActions,
        final Function0 callback,
        final int mode
    ) {
        this.selector = 3;
        this.model = model;
        this.route = route;
        // The auth Config goes into the remoteConfig slot and the link status into the config
        // slot, and case 3 casts them back from those same slots.
        this.remoteConfig = config;
        this.config = linkStatus;
        this.resourceMapper = resourceMapper;
        this.resultData = resultData;
        this.navigationActions = navigationActions;
        this.callback = callback;
        this.mode = mode;
    }
}
