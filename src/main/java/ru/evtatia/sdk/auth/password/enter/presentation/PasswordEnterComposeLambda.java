/*
 * Re-runs a captured composable call when invoked with a Composer and an int. Each constructor
 * fills the same fixed slots (first to fifth, one boolean and changedFlags) with one screen's
 * arguments and records classId. invoke then switches on classId, casts each slot back to the type
 * the chosen restart function expects, and forwards the Composer and the unboxed int. Any classId
 * without its own case falls through to a direct AppThemeKt.mainTheme call instead of a restart
 * function.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions;
import ru.evtatia.sdk.auth.utils.ResourceMapper;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmInfoDialogKt;
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeViewKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipDirection;
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipsKt;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.model.UnbindModel;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreenKt;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindScreenKt;
import ru.evtatia.sdk.march.RuntimeViewModel;

import theme.AppThemeKt;
import app.theme.CornerStyle;
import app.theme.ThemeColor;
import app.theme.ThemeSize;

import functions.ComposeFunction1;
import functions.Function0;
import functions.Function2;

// One composable restart lambda shared by several screens; classId selects which composable is re-invoked.
public final class PasswordEnterComposeLambda implements Function2 {
    /**
     * Set to 0, 1, 3, 4 or 5 by the typed constructors; 2 and every other value can only come from
     * the Object-based constructor's last argument.
     */
    public final int classId;
    /**
     * Forwarded unchanged to the restart functions; only the default branch adjusts it before use.
     */
    public final int changedFlags;
    /**
     * What each slot holds depends on the constructor: for example second is an Amount when
     * classId is 4 but a Function0 when it is 5, so a constructor and its case in invoke must
     * always use the same slot mapping.
     */
    public final Object fifth;
    public final Object first;
    public final boolean flag;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public PasswordEnterComposeLambda(Rect rect, TooltipDirection tooltipDirection, boolean canClose, Function0 closeAction, ComposeFunction1 content, Function2 requestFocus, int changedFlags2) {
        Rect rect2 = rect;
        this.classId = 3;
        this.first = rect2;
        this.second = tooltipDirection;
        this.flag = canClose;
        this.third = closeAction;
        this.fourth = content;
        this.fifth = requestFocus;
        this.changedFlags = changedFlags2;
    }

    /**
     * Unlike the other constructors, the boolean goes in first position, and the three strings
     * fill first to third in order.
     */
    public PasswordEnterComposeLambda(boolean showTooltip, String $converter, String $prefix, String $suffix, Function0 onConfirm, Function0 onDismiss, int changedFlags2) {
        boolean z = showTooltip;
        this.classId = 1;
        this.flag = z;
        this.first = $converter;
        this.second = $prefix;
        this.third = $suffix;
        this.fourth = onConfirm;
        this.fifth = onDismiss;
        this.changedFlags = changedFlags2;
    }

    /**
     * The caller chooses classId: with 2, invoke reads first to fourth as Modifier, Painter and
     * two Strings; with an id outside 0 to 5 it reads them as ThemeColor, two ThemeSize values and
     * CornerStyle. An id whose slot types do not match makes the casts in invoke throw.
     */
    public PasswordEnterComposeLambda(Object paymentOptionImageModifier, Object painter, Object caption, Object description, boolean isChevronEnd, Function2 trailingContent, int changedFlags2, int i) {
        Object painter2 = painter;
        this.classId = i;
        this.first = paymentOptionImageModifier;
        this.second = painter2;
        this.third = caption;
        this.fourth = description;
        this.flag = isChevronEnd;
        this.fifth = trailingContent;
        this.changedFlags = changedFlags2;
    }

    /**
     * The boolean lands in flag but is passed last among the captured values when classId 5 is
     * restarted.
     */
    public PasswordEnterComposeLambda(UnbindModel $amount, Function0 onCloseClick, ComposeFunction1 body, SnackbarHostState snackbarHostState, NoticeService noticeService, boolean forbidInteraction, int changedFlags2) {
        this.classId = 5;
        this.first = $amount;
        this.second = onCloseClick;
        this.third = body;
        this.fourth = snackbarHostState;
        this.fifth = noticeService;
        this.flag = forbidInteraction;
        this.changedFlags = changedFlags2;
    }

    /**
     * The boolean is read as the restart function's second argument, ahead of the Amount held in
     * second.
     */
    public PasswordEnterComposeLambda(ErrorFormatter authLaunch, boolean $true, Amount purchaseAmount, ViewModelProvider.Factory onBackClick, Function0 onLoading, Function0 onSuccess, int changedFlags2) {
        this.classId = 4;
        this.first = authLaunch;
        this.flag = $true;
        this.second = purchaseAmount;
        this.third = onBackClick;
        this.fourth = onLoading;
        this.fifth = onSuccess;
        this.changedFlags = changedFlags2;
    }

    /**
     * The password-recovery switch is kept in flag and given to the controller as its fourth
     * argument, between the Config and the ResourceMapper.
     */
    public PasswordEnterComposeLambda(RuntimeViewModel viewModel, AuthRoute.PasswordEnter screen, Config $config, boolean $turnOffPasswordRecoveryFeature, ResourceMapper resourceMapper, DefaultNavigationActions navigationActions, int changedFlags2) {
        this.classId = 0;
        this.first = viewModel;
        this.second = screen;
        this.third = $config;
        this.flag = $turnOffPasswordRecoveryFeature;
        this.fourth = resourceMapper;
        this.fifth = navigationActions;
        this.changedFlags = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer in every branch; a null obj2 throws
        // during unboxing before any composable runs.
        switch (this.classId) {
            case 0:
                return PasswordEnterControllerKt.restartPasswordEnterController((RuntimeViewModel) this.first, (AuthRoute.PasswordEnter) this.second, (Config) this.third, this.flag, (ResourceMapper) this.fourth, (DefaultNavigationActions) this.fifth, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return YmInfoDialogKt.restartYmInfoDialog(this.flag, (String) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, (Function0) this.fifth, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return EmptyStateLargeViewKt.restartEmptyStateLargeView((Modifier) this.first, (Painter) this.second, (String) this.third, (String) this.fourth, this.flag, (Function2) this.fifth, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return TooltipsKt.restartTooltip((Rect) this.first, (TooltipDirection) this.second, this.flag, (Function0) this.third, (ComposeFunction1) this.fourth, (Function2) this.fifth, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return PaymentAuthScreenKt.restartPaymentAuthScreen((ErrorFormatter) this.first, this.flag, (Amount) this.second, (ViewModelProvider.Factory) this.third, (Function0) this.fourth, (Function0) this.fifth, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return UnbindScreenKt.restartUnbindScreen((UnbindModel) this.first, (Function0) this.second, (ComposeFunction1) this.third, (SnackbarHostState) this.fourth, (NoticeService) this.fifth, this.flag, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 1 in changedFlags before updateChangedFlags, so changedFlags 6 becomes
                // 7 before the update is applied.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppThemeKt.mainTheme((ThemeColor) this.first, (ThemeSize) this.second, (ThemeSize) this.third, (CornerStyle) this.fourth, this.flag, (Function2) this.fifth, composer, $dirty);
                // This branch always returns Unit, while the other branches return whatever their
                // restart function returns.
                return Unit.INSTANCE;
        }
    }
}
