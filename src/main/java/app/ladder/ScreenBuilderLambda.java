/*
 * Adapts many different composable calls to one two-argument function object. A constructor stores
 * up to four captured values, a flags int and a selector, lambdaId. Later, invoke casts the slots
 * back to their types and forwards them to the target the selector picks, with a Composer as the
 * first argument and a boxed Integer as the second. Case 0 passes its flags through
 * RecomposeScopeImplKt.updateChangedFlags and returns Unit itself. Every other case hands the
 * stored flags, the Composer and the incoming int straight to its target and returns what that
 * call returns.
 */
package app.ladder;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.obnevo.cyviza.screens.model.LeagueGameModel;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueScreenKt;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueUiState;
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpScreenKt;
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpUiState;
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmScreenKt;
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmUiState;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterScreenKt;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterUiState;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameScreenKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameUiState;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureScreenKt;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureUiState;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreenKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishControllerKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishScreenKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishUiState;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesScreenKt;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesUiState;
import ru.evtatia.sdk.auth.qrAuth.di.QrAuthActivityComponent;
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureScreenKt;
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureUiState;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthNavHostKt;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaUiState;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdControllerKt;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdUiState;
import ru.evtatia.sdk.auth.ui.compose.ExpireDialogKt;
import ru.evtatia.sdk.auth.utils.ResourceMapper;
import ru.evtatia.sdk.kassa.payments.paymentAuth.B0;
import ru.evtatia.sdk.kassa.payments.paymentAuth.C0;
import ru.evtatia.sdk.kassa.payments.paymentAuth.D0;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmUiState;
import ru.evtatia.sdk.two_fa.utils.DefaultStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances are not changed after construction, so one object can be invoked repeatedly and
 * re-reads the same four slots each time.
 */
public final class ScreenBuilderLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 is the game row, 1 to 25 are the numbered cases, and any
     * other value, negative included, falls to the default branch.
     */
    public final int lambdaId;
    /**
     * Untyped captured values; the type each slot must hold depends on lambdaId, and a mismatch
     * surfaces only as a ClassCastException when the matching case casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Flags stored at creation, forwarded unchanged to each target except case 0, which sets the
     * lowest bit first.
     */
    public final int changed;

    /**
     * Fixes lambdaId at 0 for the game row; game goes into fourth and colState into third, the
     * reverse of parameter order, and case 0 reads them back from those same slots so GameRow
     * still receives res, score, game, col in that order.
     */
    public ScreenBuilderLambda(MutableState resState, MutableState scoreState, LeagueGameModel game, MutableState colState, int changed) {
        this.lambdaId = 0;
        this.first = resState;
        this.second = scoreState;
        // Slot assignment here must agree with the reads in case 0; changing only one side makes
        // the LeagueGameModel cast meet a MutableState and throw.
        this.fourth = game;
        this.third = colState;
        this.changed = changed;
    }

    /**
     * Expects a Composer and a boxed Integer; a non-Composer first argument or a non-Integer
     * second fails at the cast, and a null second argument fails at unboxing.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // lambdaId selects the composable this lambda forwards to
        switch (this.lambdaId) {
            // The incoming int is unboxed here only for its type check and then dropped, because
            // this branch derives its flags from the stored value instead.
            case 0:
                MutableState vRes$delegate = (MutableState) this.first;
                MutableState vScore$delegate = (MutableState) this.second;
                LeagueGameModel game = (LeagueGameModel) this.fourth;
                MutableState vCol$delegate = (MutableState) this.third;
                Composer $composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags sees it, so stored flags
                // 6 arrive as 7; the GameRow result is not used and Unit.INSTANCE is returned in
                // its place.
                LadderGamesScreenKt.GameRow(vRes$delegate, vScore$delegate, game, vCol$delegate, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // A ColumnScope receiver in slot one is passed ahead of the state; from here on each
            // target gets the four slots, then the stored flags, then the Composer, then the
            // caller's int.
            case 1:
                ColumnScope this_ColumnScope = (ColumnScope) this.first;
                AuxTokenIssueUiState.Content state = (AuxTokenIssueUiState.Content) this.second;
                Function0 pressBack = (Function0) this.third;
                Function0 pressContinue = (Function0) this.fourth;
                Composer $composer2 = (Composer) arg0;
                int $changed = ((Integer) arg1).intValue();
                return AuxTokenIssueScreenKt.e(this_ColumnScope, state, pressBack, pressContinue, this.changed, $composer2, $changed);
            // Slot two holds an sm.f0_2 value; the same layout, a state in slot one, sm.f0_2 in
            // slot two and two Function0 callbacks, recurs in cases 7, 11, 13, 15 and 18.
            case 2:
                ConfirmationHelpUiState state2 = (ConfirmationHelpUiState) this.first;
                sm.f0_2 intents = (sm.f0_2) this.second;
                Function0 pressBack2 = (Function0) this.third;
                Function0 pressReconfirm = (Function0) this.fourth;
                Composer $composer3 = (Composer) arg0;
                int $changed2 = ((Integer) arg1).intValue();
                return ConfirmationHelpScreenKt.c(state2, intents, pressBack2, pressReconfirm, this.changed, $composer3, $changed2);
            // Cases 3 and 4 both target the auth EmailConfirmScreenKt; case 3 needs the Content
            // subtype plus a RemoteConfig and a String, case 4 the base state plus a
            // Config.ProductType.
            case 3:
                EmailConfirmUiState.Content state3 = (EmailConfirmUiState.Content) this.first;
                RemoteConfig remoteConfig = (RemoteConfig) this.second;
                String emailDomain = (String) this.third;
                Function0 sendOnClickFlow = (Function0) this.fourth;
                Composer $composer4 = (Composer) arg0;
                int $changed3 = ((Integer) arg1).intValue();
                return EmailConfirmScreenKt.h(state3, remoteConfig, emailDomain, sendOnClickFlow, this.changed, $composer4, $changed3);
            case 4:
                EmailConfirmUiState state4 = (EmailConfirmUiState) this.first;
                Config.ProductType productType = (Config.ProductType) this.second;
                Function0 onBackPressed = (Function0) this.third;
                Function0 openHelp = (Function0) this.fourth;
                Composer $composer5 = (Composer) arg0;
                int $changed4 = ((Integer) arg1).intValue();
                return EmailConfirmScreenKt.c(state4, productType, onBackPressed, openHelp, this.changed, $composer5, $changed4);
            // Like case 1, a ColumnScope receiver leads, but slot three must be a Function1 rather
            // than a Function0.
            case 5:
                ColumnScope this_ColumnScope2 = (ColumnScope) this.first;
                LoginEnterUiState.Content state5 = (LoginEnterUiState.Content) this.second;
                Function1 dispatchIntent = (Function1) this.third;
                Function0 onSkipAuth = (Function0) this.fourth;
                Composer $composer6 = (Composer) arg0;
                int $changed5 = ((Integer) arg1).intValue();
                return LoginEnterScreenKt.a(this_ColumnScope2, state5, dispatchIntent, onSkipAuth, this.changed, $composer6, $changed5);
            // Slot two must hold a String, which is checked only when this cast runs.
            case 6:
                NicknameUiState.Content state6 = (NicknameUiState.Content) this.first;
                String selected = (String) this.second;
                Function1 dispatchIntent2 = (Function1) this.third;
                Function0 onNext = (Function0) this.fourth;
                Composer $composer7 = (Composer) arg0;
                int $changed6 = ((Integer) arg1).intValue();
                return NicknameScreenKt.b(state6, selected, dispatchIntent2, onNext, this.changed, $composer7, $changed6);
            case 7:
                OauthFailureUiState state7 = (OauthFailureUiState) this.first;
                sm.f0_2 intents2 = (sm.f0_2) this.second;
                Function0 onNewAttempt = (Function0) this.third;
                Function0 onMinimize = (Function0) this.fourth;
                Composer $composer8 = (Composer) arg0;
                int $changed7 = ((Integer) arg1).intValue();
                return OauthFailureScreenKt.a(state7, intents2, onNewAttempt, onMinimize, this.changed, $composer8, $changed7);
            // The three slots after the account all hold Function0 callbacks, so swapping them
            // passes every cast; their order is fixed only by how the lambda was constructed.
            case 8:
                UserAccount account = (UserAccount) this.first;
                Function0 onPhoneEntry = (Function0) this.second;
                Function0 onPhone = (Function0) this.third;
                Function0 onAccountsList = (Function0) this.fourth;
                Composer $composer9 = (Composer) arg0;
                int $changed8 = ((Integer) arg1).intValue();
                return PassportProfileScreenKt.g(account, onPhoneEntry, onPhone, onAccountsList, this.changed, $composer9, $changed8);
            // Slots two and three hold different types, a Material3 SheetState and an sm.r_2
            // value, so a swap between them fails at the casts.
            case 9:
                EmailTechnicalSupportBottomSheetData state8 = (EmailTechnicalSupportBottomSheetData) this.first;
                SheetState sheetState = (SheetState) this.second;
                sm.r_2 showState = (sm.r_2) this.third;
                Function0 onCopy = (Function0) this.fourth;
                Composer $composer10 = (Composer) arg0;
                int $changed9 = ((Integer) arg1).intValue();
                return EmailTechnicalSupportBottomSheetKt.b(state8, sheetState, showState, onCopy, this.changed, $composer10, $changed9);
            // The slots carry a RuntimeViewModel, the PasswordFinish route, the auth Config and
            // DefaultNavigationActions rather than a UI state and callbacks.
            case 10:
                RuntimeViewModel viewModel = (RuntimeViewModel) this.first;
                AuthRoute.PasswordFinish route = (AuthRoute.PasswordFinish) this.second;
                Config authConfig = (Config) this.third;
                DefaultNavigationActions actions = (DefaultNavigationActions) this.fourth;
                Composer $composer11 = (Composer) arg0;
                int $changed10 = ((Integer) arg1).intValue();
                return PasswordFinishControllerKt.d(viewModel, route, authConfig, actions, this.changed, $composer11, $changed10);
            case 11:
                PasswordFinishUiState state9 = (PasswordFinishUiState) this.first;
                sm.f0_2 intents3 = (sm.f0_2) this.second;
                Function0 onMinimize2 = (Function0) this.third;
                Function0 onClose = (Function0) this.fourth;
                Composer $composer12 = (Composer) arg0;
                int $changed11 = ((Integer) arg1).intValue();
                return PasswordFinishScreenKt.b(state9, intents3, onMinimize2, onClose, this.changed, $composer12, $changed11);
            // Like case 9 this carries a SheetState, here in slot two, with a Function1 in slot
            // three instead of a second Function0.
            case 12:
                PhoneCountriesUiState.Content state10 = (PhoneCountriesUiState.Content) this.first;
                SheetState sheetState2 = (SheetState) this.second;
                Function1 dispatchIntent3 = (Function1) this.third;
                Function0 onDismiss = (Function0) this.fourth;
                Composer $composer13 = (Composer) arg0;
                int $changed12 = ((Integer) arg1).intValue();
                return PhoneCountriesScreenKt.a(state10, sheetState2, dispatchIntent3, onDismiss, this.changed, $composer13, $changed12);
            case 13:
                QrAuthFailureUiState.Content state11 = (QrAuthFailureUiState.Content) this.first;
                sm.f0_2 intents4 = (sm.f0_2) this.second;
                Function0 onNewAttempt2 = (Function0) this.third;
                Function0 onMinimize3 = (Function0) this.fourth;
                Composer $composer14 = (Composer) arg0;
                int $changed13 = ((Integer) arg1).intValue();
                return QrAuthFailureScreenKt.a(state11, intents4, onNewAttempt2, onMinimize3, this.changed, $composer14, $changed13);
            // Slot three is a String passed as the start destination; slot four is a
            // ResourceMapper, the type case 19 expects in slot one.
            case 14:
                QrAuthActivityComponent component = (QrAuthActivityComponent) this.first;
                Config authConfig2 = (Config) this.second;
                String startDestination = (String) this.third;
                ResourceMapper resourceMapper = (ResourceMapper) this.fourth;
                Composer $composer15 = (Composer) arg0;
                int $changed14 = ((Integer) arg1).intValue();
                return QrAuthNavHostKt.a(component, authConfig2, startDestination, resourceMapper, this.changed, $composer15, $changed14);
            case 15:
                EsiaUiState state12 = (EsiaUiState) this.first;
                sm.f0_2 intents5 = (sm.f0_2) this.second;
                Function0 onPopBackStack = (Function0) this.third;
                Function0 onOpenWeb = (Function0) this.fourth;
                Composer $composer16 = (Composer) arg0;
                int $changed15 = ((Integer) arg1).intValue();
                return EsiaScreenKt.a(state12, intents5, onPopBackStack, onOpenWeb, this.changed, $composer16, $changed15);
            // Cases 16 and 17 both call into SberIdControllerKt with different layouts: 16 starts
            // with a RuntimeViewModel and a String, 17 with a String and three Function0
            // callbacks.
            case 16:
                RuntimeViewModel viewModel2 = (RuntimeViewModel) this.first;
                String containerId = (String) this.second;
                Function1 onResult = (Function1) this.third;
                Function0 handleBack = (Function0) this.fourth;
                Composer $composer17 = (Composer) arg0;
                int $changed16 = ((Integer) arg1).intValue();
                return SberIdControllerKt.b(viewModel2, containerId, onResult, handleBack, this.changed, $composer17, $changed16);
            // The three callbacks after the String are all Function0, so only construction order
            // keeps them in the right slots.
            case 17:
                String containerId2 = (String) this.first;
                Function0 onSberId = (Function0) this.second;
                Function0 onEsia = (Function0) this.third;
                Function0 onPopBackStack2 = (Function0) this.fourth;
                Composer $composer18 = (Composer) arg0;
                int $changed17 = ((Integer) arg1).intValue();
                return SberIdControllerKt.a(containerId2, onSberId, onEsia, onPopBackStack2, this.changed, $composer18, $changed17);
            case 18:
                SberIdUiState state13 = (SberIdUiState) this.first;
                sm.f0_2 intents6 = (sm.f0_2) this.second;
                Function0 onPopBackStack3 = (Function0) this.third;
                Function0 onOpenWeb2 = (Function0) this.fourth;
                Composer $composer19 = (Composer) arg0;
                int $changed18 = ((Integer) arg1).intValue();
                return SberIdScreenKt.b(state13, intents6, onPopBackStack3, onOpenWeb2, this.changed, $composer19, $changed18);
            // ProcessType sits in slot two; a swap with the ResourceMapper in slot one fails at
            // the first cast.
            case 19:
                ResourceMapper resourceMapper2 = (ResourceMapper) this.first;
                ProcessType state14 = (ProcessType) this.second;
                Function0 onLogin = (Function0) this.third;
                Function0 onSpeedTest = (Function0) this.fourth;
                Composer $composer20 = (Composer) arg0;
                int $changed19 = ((Integer) arg1).intValue();
                return ExpireDialogKt.a(resourceMapper2, state14, onLogin, onSpeedTest, this.changed, $composer20, $changed19);
            // Slot one must be a Modifier and the other three AnnotatedString values, so the three
            // text slots can be exchanged without any cast failing.
            case 20:
                Modifier modifier = (Modifier) this.first;
                AnnotatedString number = (AnnotatedString) this.second;
                AnnotatedString processingTime = (AnnotatedString) this.third;
                AnnotatedString card = (AnnotatedString) this.fourth;
                Composer $composer21 = (Composer) arg0;
                int $changed20 = ((Integer) arg1).intValue();
                return ru.evtatia.sdk.kassa.payments.contract.additional_info.h.a(modifier, number, processingTime, card, this.changed, $composer21, $changed20);
            // Cases 21, 22 and 23 share the same call and layout and differ only in the cast of
            // slot one; the static type from each cast decides at compile time which overload is
            // bound.
            case 21:
                B0 state15 = (B0) this.first;
                Function1 dispatchIntent4 = (Function1) this.second;
                Function0 startGooglePayAuthorization = (Function0) this.third;
                Function0 onDismiss2 = (Function0) this.fourth;
                Composer $composer22 = (Composer) arg0;
                int $changed21 = ((Integer) arg1).intValue();
                return ru.evtatia.sdk.kassa.payments.paymentAuth.x0_2.a(state15, dispatchIntent4, startGooglePayAuthorization, onDismiss2, this.changed, $composer22, $changed21);
            case 22:
                C0 state16 = (C0) this.first;
                Function1 dispatchIntent5 = (Function1) this.second;
                Function0 startGooglePayAuthorization2 = (Function0) this.third;
                Function0 onDismiss3 = (Function0) this.fourth;
                Composer $composer23 = (Composer) arg0;
                int $changed22 = ((Integer) arg1).intValue();
                return ru.evtatia.sdk.kassa.payments.paymentAuth.x0_2.a(state16, dispatchIntent5, startGooglePayAuthorization2, onDismiss3, this.changed, $composer23, $changed22);
            case 23:
                D0 state17 = (D0) this.first;
                Function1 dispatchIntent6 = (Function1) this.second;
                Function0 startGooglePayAuthorization3 = (Function0) this.third;
                Function0 onDismiss4 = (Function0) this.fourth;
                Composer $composer24 = (Composer) arg0;
                int $changed23 = ((Integer) arg1).intValue();
                return ru.evtatia.sdk.kassa.payments.paymentAuth.x0_2.a(state17, dispatchIntent6, startGooglePayAuthorization3, onDismiss4, this.changed, $composer24, $changed23);
            // Fully qualified because the simple name EmailConfirmUiState already refers to the
            // imported auth type; this state and its screen call both come from the two_fa
            // package.
            case 24:
                ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmUiState.Content state18 = (ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmUiState.Content) this.first;
                Function1 dispatchIntent7 = (Function1) this.second;
                Function0 onResendClick = (Function0) this.third;
                Function0 onCloseClick = (Function0) this.fourth;
                Composer $composer25 = (Composer) arg0;
                int $changed24 = ((Integer) arg1).intValue();
                return ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt.e(state18, dispatchIntent7, onResendClick, onCloseClick, this.changed, $composer25, $changed24);
            // Slot one is a ScrollState; SmsConfirmScreenKt here resolves to the imported two_fa
            // class.
            case 25:
                ScrollState scrollState = (ScrollState) this.first;
                SmsConfirmUiState.Content state19 = (SmsConfirmUiState.Content) this.second;
                Function1 dispatchIntent8 = (Function1) this.third;
                Function0 onMinimize4 = (Function0) this.fourth;
                Composer $composer26 = (Composer) arg0;
                int $changed25 = ((Integer) arg1).intValue();
                return SmsConfirmScreenKt.g(scrollState, state19, dispatchIntent8, onMinimize4, this.changed, $composer26, $changed25);
            // Reached by every lambdaId outside 0 to 25, so an out-of-range id runs this branch
            // rather than throwing; its first three slots must all be Strings.
            default:
                String cardMask = (String) this.first;
                String profile = (String) this.second;
                String contentDescription = (String) this.third;
                Function0 onClick = (Function0) this.fourth;
                Composer $composer27 = (Composer) arg0;
                int $changed26 = ((Integer) arg1).intValue();
                return DefaultStateKt.a(cardMask, profile, contentDescription, onClick, this.changed, $composer27, $changed26);
        }
    }

    /**
     * General constructor for any case; changed comes before lambdaId and both are ints, so
     * swapping them compiles and shows only at invoke. With lambdaId 0 the slots must follow the
     * game-row layout: res, score, col, then game.
     */
    public ScreenBuilderLambda(int changed, int lambdaId, Object first, Object second, Object third, Object fourth) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }
}
