/*
 * Routes one call to one of many static functions, picked by a kind code fixed at construction.
 * The constructor stores the kind and two values. Each call to invoke casts those two values, plus
 * its own single argument, to the types that kind's target function expects, then returns that
 * function's result. Most kinds send an action and an Out.Builder to a business-logic handler;
 * others pass text to controller callbacks, update Compose state, observe a view, or build a logic
 * object. All fields are final, so one instance always forwards to the same function with the same
 * values.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import java.text.SimpleDateFormat;

import ru.evtatia.sdk.auth.phone.countries.PhoneCountries;
import ru.evtatia.sdk.auth.phone.countries.impl.PhoneCountriesBusinessLogic;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesScreenKt$PhoneCountriesScreen$1;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesUiState;
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter;
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterBusinessLogic;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo;
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoBusinessLogic;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.account.PassportProfileRoute;
import ru.evtatia.sdk.auth.select.SelectAccount;
import ru.evtatia.sdk.auth.select.impl.SelectAccountBusinessLogic;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountControllerKt;
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId;
import ru.evtatia.sdk.auth.socialAccounts.vkId.impl.VkIdBusinessLogic;
import ru.evtatia.sdk.auth.socialAccounts.vkId.impl.VkIdInteractorImpl;
import ru.evtatia.sdk.auth.socialAccounts.vkId.impl.VkIdViewModelFactoryImpl;
import ru.evtatia.sdk.auth.ui.compose.ResendTimerButtonKt;
import ru.evtatia.sdk.auth.utils.KeyboardObserverKt;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationScreenKt;
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheetKt;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.ByteDecoder2;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayBusinessLogic;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.Session2;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ConnectionEvent;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.SbpBusinessLogic;
import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

import xj.l;

public final class PhoneConfirmBoundFunction implements l {
    // Selects which bound function this instance forwards to
    public final int kind;
    public final Object target;
    /**
     * Passed as the second argument; like target it is checked only by the cast in the selected
     * branch, so a wrong pairing is not caught when the instance is created.
     */
    public final Object argument;

    /**
     * Nothing checks that kind, target and argument agree; the caller must supply the pair of
     * types that the kind's branch casts to.
     */
    public PhoneConfirmBoundFunction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 to 28 each have their own branch; any other value, including negatives, reaches
        // the default branch.
        switch (kind) {
            case 0:
                // Passes the typed code string together with the captured view model and route to
                // the confirm controller's handler.
                return PhoneConfirmControllerKt.onCodeChanged((RuntimeViewModel) target, (AuthRoute.PhoneConfirm) argument, (String) o);
            case 1:
                return PhoneCountriesBusinessLogic.handlePhoneCountrySelected((PhoneCountriesBusinessLogic) target,
                        (PhoneCountries.Action.PhoneCountrySelected) argument, (Out.Builder) o);
            case 2:
                // Here target is screen content state and argument is itself an l; the list scope
                // arrives as the call argument.
                return PhoneCountriesScreenKt$PhoneCountriesScreen$1.countryListContent((PhoneCountriesUiState.Content) target, (l) argument,
                        (LazyListScope) o);
            case 3:
                return PhoneEnterBusinessLogic.handleLoadData((PhoneEnterBusinessLogic) target, (PhoneEnter.Action.LoadData) argument,
                        (Out.Builder) o);
            case 4:
                return PhoneEnterBusinessLogic.handleShowFailure((PhoneEnterBusinessLogic) target, (PhoneEnter.Action.ShowFailure) argument,
                        (Out.Builder) o);
            case 5:
                return PhoneEnterBusinessLogic.handleContent((PhoneEnterBusinessLogic) target, (PhoneEnter.State.Content) argument,
                        (Out.Builder) o);
            case 6:
                return PhoneEnterBusinessLogic.handleCheckExpiration((PhoneEnterBusinessLogic) target, (PhoneEnter.Action.CheckExpiration) argument,
                        (Out.Builder) o);
            case 7:
                return PhoneEnterBusinessLogic.handleConfirmPhone((PhoneEnterBusinessLogic) target, (PhoneEnter.Action.ConfirmPhone) argument,
                        (Out.Builder) o);
            case 8:
                // Same shape as kind 0, but the string is the phone number and the route is the
                // phone-enter route.
                return PhoneEnterControllerKt.onPhoneNumberChanged((RuntimeViewModel) target, (AuthRoute.PhoneEnter) argument, (String) o);
            case 9:
                return QrAuthInfoBusinessLogic.handleAcceptFailure((QrAuthInfoBusinessLogic) target, (QrAuthInfo.Action.AcceptFailure) argument,
                        (Out.Builder) o);
            case 10:
                return QrAuthInfoBusinessLogic.handleLoadInfoFailure((QrAuthInfoBusinessLogic) target, (QrAuthInfo.Action.LoadInfoFailure) argument,
                        (Out.Builder) o);
            case 11:
                // Unlike the view-model kinds, this one forwards a navigation controller, so the
                // result string is handled through navigation.
                return PassportProfileRoute.handleResult((NavHostController) target, (AuthRoute.PassportProfile) argument, (String) o);
            case 12:
                return SelectAccountBusinessLogic.handleCreateNewAccount((SelectAccountBusinessLogic) target,
                        (SelectAccount.Action.CreateNewAccount) argument, (Out.Builder) o);
            case 13:
                return SelectAccountBusinessLogic.handleAccountSelected((SelectAccountBusinessLogic) target,
                        (SelectAccount.Action.AccountSelected) argument, (Out.Builder) o);
            case 14:
                return SelectAccountBusinessLogic.handleSelectAccountSuccess((SelectAccountBusinessLogic) target,
                        (SelectAccount.Action.SelectAccountSuccess) argument, (Out.Builder) o);
            case 15:
                return SelectAccountBusinessLogic.handleRegistrationSuccess((SelectAccountBusinessLogic) target,
                        (SelectAccount.Action.RegistrationSuccess) argument, (Out.Builder) o);
            case 16:
                return SelectAccountBusinessLogic.handleShowFailure((SelectAccountBusinessLogic) target,
                        (SelectAccount.Action.ShowFailure) argument, (Out.Builder) o);
            case 17:
                return SelectAccountBusinessLogic.handlePasswordRecoverySelectAccountSuccess((SelectAccountBusinessLogic) target,
                        (SelectAccount.Action.PasswordRecoverySelectAccountSuccess) argument, (Out.Builder) o);
            case 18:
                return SelectAccountBusinessLogic.handleEnrollmentSuccess((SelectAccountBusinessLogic) target,
                        (SelectAccount.Action.EnrollmentSuccess) argument, (Out.Builder) o);
            case 19:
                return SelectAccountControllerKt.onAccountSelected((RuntimeViewModel) target, (AuthRoute.SelectAccount) argument, (String) o);
            case 20:
                return VkIdBusinessLogic.handleInit((VkIdBusinessLogic) target, (VkId.Action.Init) argument, (Out.Builder) o);
            case 21:
                return VkIdBusinessLogic.handleDataReceived((VkIdBusinessLogic) target, (VkId.Action.DataReceived) argument, (Out.Builder) o);
            case 22:
                // The roles are reversed compared with the handler kinds: target is the interactor
                // and argument is the factory, and the dependencies arrive at call time.
                return VkIdViewModelFactoryImpl.createLogic((VkIdInteractorImpl) target, (VkIdViewModelFactoryImpl) argument,
                        (RuntimeViewModelDependencies) o);
            case 23:
                // A Compose MutableState and a date format are captured, and each Long passed in
                // is forwarded so the timer text can be updated.
                return ResendTimerButtonKt.updateTimerText((MutableState) target, (SimpleDateFormat) argument, (Long) o);
            case 24:
                // The view and state are captured once, while the disposable-effect scope is
                // supplied by each call.
                return KeyboardObserverKt.observeKeyboard((View) target, (MutableState) argument, (DisposableEffectScope) o);
            case 25:
                return WaitConfirmationScreenKt.updateRemainingTime((Context) target, (MutableState) argument, (Long) o);
            case 26:
                // The Throwable comes in as the call argument, so a completion result of the
                // sheet's hide step reaches this handler.
                return YmModalBottomSheetKt.onHideCompleted((SheetState) target, (xj.a_2) argument, (Throwable) o);
            case 27:
                return ByteDecoder2.buildOutput((RuntimeViewModelDependencies) target, (ByteDecoder2) argument, (Out.Builder) o);
            case 28:
                return SberPayBusinessLogic.handleSession((SberPayBusinessLogic) target, (Session2) argument, (Out.Builder) o);
            // Catches every kind other than 0 to 28, so a mistyped kind runs this handler and then
            // fails on the cast rather than being rejected.
            default:
                return SbpBusinessLogic.handleConnectionEvent((SbpBusinessLogic) target, (ConnectionEvent) argument, (Out.Builder) o);
        }
    }
}
