/*
 * Packs one Compose call and up to five captured arguments into a two-argument function, so it can
 * be invoked later with a composer and an int. The caseIndex chosen at construction selects the
 * target. Each branch casts arg0 to arg4 to the types that target takes, so a mismatch only shows
 * up as ClassCastException when invoke runs. Branch 0 builds its own change flags and returns
 * Unit. Every other branch forwards the stored changedFlags and the caller's int unchanged and
 * returns the target's result.
 */
package app.ladder;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import com.obnevo.cyviza.screens.model.UserModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsControllerKt;
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsScreenKt;
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsUiState;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueControllerKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureControllerKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureScreenKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureUiState;
import ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet.SupportBottomSheetKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingScreenKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingUiState;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterScreenKt;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterUiState;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundControllerKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoScreenKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoUiState;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountControllerKt;
import ru.evtatia.sdk.auth.utils.ResourceMapper;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmInfoDialogKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.kassa.payments.model.LinkedCard;
import ru.evtatia.sdk.kassa.payments.model.N;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointControllerKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallUiState;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 17 each have their own branch, and any other
     * value, negatives included, falls to the default PhoneCallScreenKt call.
     */
    public final int caseIndex;
    /**
     * Positional arguments whose meaning and type depend on caseIndex; they are stored unchecked
     * and cast only inside invoke.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Flags of the stored call. Branch 0 sets bit 0 and normalizes them; the other branches pass
     * them as they are, next to the caller's int.
     */
    public final int changedFlags;

    /**
     * caseIndex is the last parameter, after changedFlags. Both are ints, so swapping them still
     * compiles and would select the wrong branch.
     */
    public ScreenContentLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * p0 must be a Composer in every branch. p1 must be a non-null Integer in every branch except
     * 0, which never reads it.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            // The five captured MutableState objects go to UserProfileKt.TopCard in order, with
            // status first and the social popup flag last.
            case 0: {
                MutableState<Integer> status = (MutableState<Integer>) arg0;
                MutableState<UserModel> user = (MutableState<UserModel>) arg1;
                MutableState<Boolean> editPopupOpened = (MutableState<Boolean>) arg2;
                MutableState<Boolean> timerPopupOpened = (MutableState<Boolean>) arg3;
                MutableState<Boolean> socialPopupOpened = (MutableState<Boolean>) arg4;
                Composer composer = (Composer) p0;

                // Unlike every other branch, this one ignores the caller's int and rebuilds the
                // flags from changedFlags with bit 0 set through updateChangedFlags.
                UserProfileKt.TopCard(status, user, editPopupOpened, timerPopupOpened, socialPopupOpened, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // View model, AcceptTerms route, Config, ResourceMapper and navigation actions are
            // forwarded to AcceptTermsControllerKt.c, together with both flag values.
            case 1: {
                RuntimeViewModel viewModel = (RuntimeViewModel) arg0;
                AuthRoute.AcceptTerms route = (AuthRoute.AcceptTerms) arg1;
                Config config = (Config) arg2;
                ResourceMapper resourceMapper = (ResourceMapper) arg3;
                DefaultNavigationActions actions = (DefaultNavigationActions) arg4;
                Composer composer = (Composer) p0;
                // Unboxing throws NullPointerException if p1 is null and ClassCastException if it
                // is not an Integer; every branch below does the same.
                int changed = ((Integer) p1).intValue();
                return AcceptTermsControllerKt.c(viewModel, route, config, resourceMapper, actions, this.changedFlags, composer, changed);
            }
            // The Content ui state, an effects Flow, Config, and the accept and back callbacks go
            // to AcceptTermsScreenKt.a.
            case 2: {
                AcceptTermsUiState.Content uiState = (AcceptTermsUiState.Content) arg0;
                Flow effects = (Flow) arg1;
                Config config = (Config) arg2;
                Function0 onAccept = (Function0) arg3;
                Function0 onBack = (Function0) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return AcceptTermsScreenKt.a(uiState, effects, config, onAccept, onBack, this.changedFlags, composer, changed);
            }
            // A client id, a raw List, an application name and a ResourceMapper go with the view
            // model to AuxTokenIssueControllerKt.d. The list's element type is not checked here.
            case 3: {
                RuntimeViewModel viewModel = (RuntimeViewModel) arg0;
                String clientId = (String) arg1;
                List list = (List) arg2;
                String applicationName = (String) arg3;
                ResourceMapper resourceMapper = (ResourceMapper) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return AuxTokenIssueControllerKt.d(viewModel, clientId, list, applicationName, resourceMapper, this.changedFlags, composer, changed);
            }
            // The three String arguments are sid, clientId and loginHint in that order. Because
            // they share a type, swapping them at construction passes the casts and reaches
            // AuthFinishingFailureControllerKt.a in the wrong slots.
            case 4: {
                RuntimeViewModel viewModel = (RuntimeViewModel) arg0;
                String sid = (String) arg1;
                String clientId = (String) arg2;
                String loginHint = (String) arg3;
                DefaultNavigationActions actions = (DefaultNavigationActions) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return AuthFinishingFailureControllerKt.a(viewModel, sid, clientId, loginHint, actions, this.changedFlags, composer, changed);
            }
            // The ui state and effects Flow are followed by three Function0 callbacks for retry,
            // support and back, all sent to AuthFinishingFailureScreenKt.b. Their order is not
            // checked by the casts.
            case 5: {
                AuthFinishingFailureUiState uiState = (AuthFinishingFailureUiState) arg0;
                Flow effects = (Flow) arg1;
                Function0 onRetry = (Function0) arg2;
                Function0 onSupport = (Function0) arg3;
                Function0 onBack = (Function0) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return AuthFinishingFailureScreenKt.b(uiState, effects, onRetry, onSupport, onBack, this.changedFlags, composer, changed);
            }
            // A String support number and a material3 SheetState, followed by the call, email and
            // dismiss callbacks, go to SupportBottomSheetKt.b.
            case 6: {
                String supportServiceNumber = (String) arg0;
                SheetState sheetState = (SheetState) arg1;
                Function0 onCall = (Function0) arg2;
                Function0 onEmail = (Function0) arg3;
                Function0 onDismiss = (Function0) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return SupportBottomSheetKt.b(supportServiceNumber, sheetState, onCall, onEmail, onDismiss, this.changedFlags, composer, changed);
            }
            // AuthLoadingUiState, an effects Flow, and the retry, close and back callbacks in that
            // order go to AuthLoadingScreenKt.c.
            case 7: {
                AuthLoadingUiState uiState = (AuthLoadingUiState) arg0;
                Flow effects = (Flow) arg1;
                Function0 onRetry = (Function0) arg2;
                Function0 onClose = (Function0) arg3;
                Function0 onBack = (Function0) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return AuthLoadingScreenKt.c(uiState, effects, onRetry, onClose, onBack, this.changedFlags, composer, changed);
            }
            // arg3 is the only one-argument callback in this branch, while back and continue are
            // Function0. All of them go to LoginEnterScreenKt.b.
            case 8: {
                LoginEnterUiState uiState = (LoginEnterUiState) arg0;
                Flow effects = (Flow) arg1;
                Function0 onBack = (Function0) arg2;
                Function1 onLoginChanged = (Function1) arg3;
                Function0 onContinue = (Function0) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return LoginEnterScreenKt.b(uiState, effects, onBack, onLoginChanged, onContinue, this.changedFlags, composer, changed);
            }
            // Casts arg2 to RemoteConfig, where branches 1 and 11 cast to Config, and forwards it
            // with the OauthNotFound route to OauthNotFoundControllerKt.d.
            case 9: {
                RuntimeViewModel viewModel = (RuntimeViewModel) arg0;
                AuthRoute.OauthNotFound oauthNotFound = (AuthRoute.OauthNotFound) arg1;
                RemoteConfig config = (RemoteConfig) arg2;
                ResourceMapper resourceMapper = (ResourceMapper) arg3;
                DefaultNavigationActions actions = (DefaultNavigationActions) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return OauthNotFoundControllerKt.d(viewModel, oauthNotFound, config, resourceMapper, actions, this.changedFlags, composer, changed);
            }
            // arg0 is a ColumnScope, so the instance has to be built where such a scope is at
            // hand. It goes with the content, the QrAuthConfig, and the continue and close
            // callbacks to QrAuthInfoScreenKt.e.
            case 10: {
                ColumnScope columnScope = (ColumnScope) arg0;
                QrAuthInfoUiState.Content content = (QrAuthInfoUiState.Content) arg1;
                QrAuthConfig qrAuthConfig = (QrAuthConfig) arg2;
                Function0 onContinue = (Function0) arg3;
                Function0 onClose = (Function0) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return QrAuthInfoScreenKt.e(columnScope, content, qrAuthConfig, onContinue, onClose, this.changedFlags, composer, changed);
            }
            // Same argument shape as branch 1, but with a SelectAccount route, forwarded to
            // SelectAccountControllerKt.b.
            case 11: {
                RuntimeViewModel viewModel = (RuntimeViewModel) arg0;
                AuthRoute.SelectAccount selectAccount = (AuthRoute.SelectAccount) arg1;
                Config config = (Config) arg2;
                ResourceMapper resourceMapper = (ResourceMapper) arg3;
                DefaultNavigationActions actions = (DefaultNavigationActions) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return SelectAccountControllerKt.b(viewModel, selectAccount, config, resourceMapper, actions, this.changedFlags, composer, changed);
            }
            // Uses the material ModalBottomSheetState, not the material3 SheetState of branch 6.
            // arg3 is a three-argument content lambda and arg4 a two-argument footer, both passed
            // to YmInfoDialogKt.b.
            case 12: {
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) arg0;
                Modifier modifier = (Modifier) arg1;
                Function0 onDismiss = (Function0) arg2;
                Function3 content = (Function3) arg3;
                Function2 footer = (Function2) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return YmInfoDialogKt.b(modalBottomSheetState, modifier, onDismiss, content, footer, this.changedFlags, composer, changed);
            }
            // arg0 is a two-argument continue callback and arg1 a fail callback. They are followed
            // by text and instances of b_2 and p_2, all passed to b_2.a in the sbp.ui package.
            case 13: {
                Function2 onContinue = (Function2) arg0;
                Function0 onFail = (Function0) arg1;
                String text = (String) arg2;
                ru.evtatia.sdk.kassa.payments.errorFormatter.b_2 errorFormatter = (ru.evtatia.sdk.kassa.payments.errorFormatter.b_2) arg3;
                ru.evtatia.sdk.kassa.payments.confirmation.sbp.p_2 sbpConfirmation = (ru.evtatia.sdk.kassa.payments.confirmation.sbp.p_2) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.b_2.a(onContinue, onFail, text, errorFormatter, sbpConfirmation, this.changedFlags, composer, changed);
            }
            // A LinkedCard, an N instance, a ViewModelProvider.Factory, a one-argument link
            // callback and errorBytes go to d.a in the unbind.impl package.
            case 14: {
                LinkedCard linkedCard = (LinkedCard) arg0;
                N inMemoryPaymentData = (N) arg1;
                ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) arg2;
                Function1 onExternalLinkClick = (Function1) arg3;
                Function0 errorBytes = (Function0) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return ru.evtatia.sdk.kassa.payments.unbind.impl.d.a(linkedCard, inMemoryPaymentData, viewModelFactory, onExternalLinkClick, errorBytes, this.changedFlags, composer, changed);
            }
            // Starts with the back and intent callbacks and puts an h state third. Branch 16 calls
            // the same d.a name with an f state first, so Java picks the overload by those
            // parameter types.
            case 15: {
                Function0 onBack = (Function0) arg0;
                Function1 onIntent = (Function1) arg1;
                ru.evtatia.sdk.kassa.payments.unbind.ui.h unbindState = (ru.evtatia.sdk.kassa.payments.unbind.ui.h) arg2;
                SnackbarHostState snackBarHostState = (SnackbarHostState) arg3;
                NoticeService noticeService = (NoticeService) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return ru.evtatia.sdk.kassa.payments.unbind.ui.d.a(onBack, onIntent, unbindState, snackBarHostState, noticeService, this.changedFlags, composer, changed);
            }
            // Mirrors branch 15, with the state moved to arg0 and typed f; the snackbar host and
            // NoticeService stay in arg3 and arg4.
            case 16: {
                ru.evtatia.sdk.kassa.payments.unbind.ui.f unbindState = (ru.evtatia.sdk.kassa.payments.unbind.ui.f) arg0;
                Function0 onBack = (Function0) arg1;
                Function1 onIntent = (Function1) arg2;
                SnackbarHostState snackBarHostState = (SnackbarHostState) arg3;
                NoticeService noticeService = (NoticeService) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return ru.evtatia.sdk.kassa.payments.unbind.ui.d.a(unbindState, onBack, onIntent, snackBarHostState, noticeService, this.changedFlags, composer, changed);
            }
            // The two_fa Config and ResourceMapper are different classes from the auth ones in
            // branches 1 and 3, despite the shared simple names. They go with an
            // EntryPointInteractor and the result and back callbacks to EntryPointControllerKt.e.
            case 17: {
                ru.evtatia.sdk.two_fa.Config config = (ru.evtatia.sdk.two_fa.Config) arg0;
                EntryPointInteractor entryPointInteractor = (EntryPointInteractor) arg1;
                ru.evtatia.sdk.two_fa.utils.ResourceMapper resourceMapper = (ru.evtatia.sdk.two_fa.utils.ResourceMapper) arg2;
                Function1 onResult = (Function1) arg3;
                Function0 onBack = (Function0) arg4;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return EntryPointControllerKt.e(config, entryPointInteractor, resourceMapper, onResult, onBack, this.changedFlags, composer, changed);
            }
            // Reached for caseIndex 18 and any other unmatched value. Here arg4 is a Function1
            // cancel callback.
            default: {
                PhoneCallUiState uiState = (PhoneCallUiState) arg0;
                Flow effects = (Flow) arg1;
                Function0 onCallToNumberClick = (Function0) arg2;
                Function0 onTitlePrimaryFactorClick = (Function0) arg3;
                Function1 onCancel = (Function1) arg4;
                return PhoneCallScreenKt.b(uiState, effects, onCallToNumberClick, onTitlePrimaryFactorClick, onCancel, this.changedFlags, (Composer) p0, ((Integer) p1).intValue());
            }
        }
    }
}
