/*
 * Bundles up to seven captured arguments and a change-flag integer into one two-argument callable
 * that drives one of eleven auth-flow screens or controllers, chosen by condition. Each
 * constructor places its arguments in the seven Object slots where the matching invoke case casts
 * them back, so a value's slot depends on the constructor rather than on its meaning. Two
 * constructors fix condition themselves and the others take it as index. Case 0 renders its screen
 * and returns Unit. Every other case passes changed and the second invoke argument, cast to
 * Integer, to a helper and returns what it returns.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameControllerKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreenKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileUiState;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmControllerKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoScreenKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoUiState;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.ProcessMapper;
import ru.evtatia.sdk.auth.router.account.AccountNavHostKt;
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsLogger;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmControllerKt;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmUiState;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalyticsLogger;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmControllerKt;
import ru.evtatia.sdk.two_fa.utils.ResourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import sm.f0_2;

import xj.a_2;
import xj.l;
import xj.p_2;

public final class AuthFlowComposableLambda implements p_2 {
    /**
     * Slot meaning varies with condition. For example, fifth is a Function0 under case 0, an auth
     * Config under case 1, a ProductType under case 5 and a two-factor ResourceMapper under case
     * 8.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Caller's change flags. Case 0 forwards them with bit 0 set through updateChangedFlags, and
     * every other case passes them unchanged.
     */
    public final int changed;
    // Selects which composable this lambda invokes
    public final int condition;

    /**
     * Fixes condition at 8, so invoke reaches the email confirmation controller. The resource
     * mapper and logger go to fifth and sixth and the two actions to third and fourth, which is
     * where case 8 casts them from.
     */
    public AuthFlowComposableLambda(Config config, EmailConfirmInteractor interactor, ResourceMapper resourceMapper, EmailConfirmAnalyticsLogger analyticsLogger, l callback, a_2 firstAction, a_2 secondAction, int changed) {
        this.condition = 8;
        this.first = config;
        this.second = interactor;
        this.fifth = resourceMapper;
        this.sixth = analyticsLogger;
        this.seventh = callback;
        this.third = firstAction;
        this.fourth = secondAction;
        this.changed = changed;
    }

    /**
     * The slot layout fits cases 1 and 5. The config is typed Object because case 1 casts fifth to
     * an auth Config while case 5 casts it to Config.ProductType, and the single action lands in
     * third.
     */
    public AuthFlowComposableLambda(RuntimeViewModel viewModel, AuthRoute route, ResultData resultData, Object config, ru.evtatia.sdk.auth.utils.ResourceMapper resourceMapper, DefaultNavigationActions navigationActions, a_2 action, int changed, int index) {
        this.condition = index;
        this.first = viewModel;
        this.second = route;
        this.fourth = resultData;
        this.fifth = config;
        this.sixth = resourceMapper;
        this.seventh = navigationActions;
        this.third = action;
        this.changed = changed;
    }

    /**
     * Matches the layout read by cases 6 and 9: a UI state in first and an f0_2 in second. The
     * extra value goes in seventh, a QrAuthConfig for case 6 and an l for case 9, and the four
     * actions go in third to sixth.
     */
    public AuthFlowComposableLambda(Object state, f0_2 effects, Object extra, a_2 firstAction, a_2 secondAction, a_2 thirdAction, a_2 fourthAction, int changed, int index) {
        this.condition = index;
        this.first = state;
        this.second = effects;
        this.seventh = extra;
        this.third = firstAction;
        this.fourth = secondAction;
        this.fifth = thirdAction;
        this.sixth = fourthAction;
        this.changed = changed;
    }

    /**
     * Stores every argument in the slot of the same name, which is the layout that cases 0, 2, 3,
     * 4 and 7 read in order.
     */
    public AuthFlowComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changed, int index) {
        this.condition = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Fixes condition at 10, which no case label matches, so invoke falls to default and runs the
     * SMS confirmation controller. Unlike in the email constructor, the callback is the last
     * parameter, but it still lands in seventh.
     */
    public AuthFlowComposableLambda(Config config, SmsConfirmInteractor interactor, ResourceMapper resourceMapper, SmsConfirmAnalyticsLogger analyticsLogger, a_2 firstAction, a_2 secondAction, l callback, int changed) {
        this.condition = 10;
        this.first = config;
        this.second = interactor;
        this.fifth = resourceMapper;
        this.sixth = analyticsLogger;
        this.third = firstAction;
        this.fourth = secondAction;
        this.seventh = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Unqualified Config and ResourceMapper are the two-factor types used by case 8 and
        // default. Cases 1, 2, 4, 5 and 7 use the fully qualified auth types with the same simple
        // names.
        switch (condition) {
            case 0:
                // The only case that calls its composable directly. ORing 1 into changed sets bit
                // 0 before updateChangedFlags, so 4 becomes 5.
                AuthFinishingSuccessScreenKt.AuthFinishingSuccessScreen((AuthFinishingSuccessUiState) first, (Flow) second, (Function0) third, (Function0) fourth, (Function0) fifth, (Function0) sixth, (Function0) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                // ResultData is read from fourth and the action from third, matching the
                // constructor that takes a view model and route.
                return LoginEnterControllerKt.updateLoginEnterController((RuntimeViewModel) first, (AuthRoute.LoginEnter) second, (ResultData) fourth, (ru.evtatia.sdk.auth.Config) fifth, (ru.evtatia.sdk.auth.utils.ResourceMapper) sixth, (DefaultNavigationActions) seventh, (a_2) third, changed, (Composer) composer, (Integer) changedFlags);
            case 2:
                return NicknameControllerKt.nicknameControllerContent((RuntimeViewModel) first, (AuthRoute.Nickname) second, (ru.evtatia.sdk.auth.utils.ResourceMapper) third, (String) fourth, (ResultData) fifth, (DefaultNavigationActions) sixth, (p_2) seventh, changed, (Composer) composer, (Integer) changedFlags);
            case 3:
                return PassportProfileScreenKt.composeContentState((PassportProfileUiState.Content) first, (List) second, (a_2) third, (a_2) fourth, (a_2) fifth, (a_2) sixth, (p_2) seventh, changed, (Composer) composer, (Integer) changedFlags);
            case 4:
                // Unlike cases 1 and 5, ResultData sits in third here, so this case needs the
                // positional constructor.
                return PasswordCreateControllerKt.recomposeController((RuntimeViewModel) first, (AuthRoute.PasswordCreate) second, (ResultData) third, (RemoteConfig) fourth, (ru.evtatia.sdk.auth.Config.ProductType) fifth, (ru.evtatia.sdk.auth.utils.ResourceMapper) sixth, (DefaultNavigationActions) seventh, changed, (Composer) composer, (Integer) changedFlags);
            case 5:
                return PhoneConfirmControllerKt.showPhoneConfirmController((RuntimeViewModel) first, (AuthRoute.PhoneConfirm) second, (ResultData) fourth, (ru.evtatia.sdk.auth.Config.ProductType) fifth, (ru.evtatia.sdk.auth.utils.ResourceMapper) sixth, (DefaultNavigationActions) seventh, (a_2) third, changed, (Composer) composer, (Integer) changedFlags);
            case 6:
                return QrAuthInfoScreenKt.updateQrAuthInfoScreen((QrAuthInfoUiState) first, (f0_2) second, (QrAuthConfig) seventh, (a_2) third, (a_2) fourth, (a_2) fifth, (a_2) sixth, changed, (Composer) composer, (Integer) changedFlags);
            case 7:
                return AccountNavHostKt.renderAccountNavHost((AccountEntryActivityComponent) first, (ru.evtatia.sdk.auth.Config) second, (UserAccount) third, (ResultData) fourth, (RemoteConfig) fifth, (ProcessMapper) sixth, (ru.evtatia.sdk.auth.utils.ResourceMapper) seventh, changed, (Composer) composer, (Integer) changedFlags);
            case 8:
                return EmailConfirmControllerKt.renderEmailConfirmController((Config) first, (EmailConfirmInteractor) second, (ResourceMapper) fifth, (EmailConfirmAnalyticsLogger) sixth, (l) seventh, (a_2) third, (a_2) fourth, changed, (Composer) composer, (Integer) changedFlags);
            case 9:
                return EmailConfirmScreenKt.renderEmailConfirmScreen((EmailConfirmUiState) first, (f0_2) second, (l) seventh, (a_2) third, (a_2) fourth, (a_2) fifth, (a_2) sixth, changed, (Composer) composer, (Integer) changedFlags);
            default:
                // Handles 10 from the SMS constructor and any other value outside 0 to 9.
                return SmsConfirmControllerKt.renderSmsConfirmController((Config) first, (SmsConfirmInteractor) second, (ResourceMapper) fifth, (SmsConfirmAnalyticsLogger) sixth, (a_2) third, (a_2) fourth, (l) seventh, changed, (Composer) composer, (Integer) changedFlags);
        }
    }
}
