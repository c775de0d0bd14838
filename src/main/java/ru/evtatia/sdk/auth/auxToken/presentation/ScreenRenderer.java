/*
 * Holds six untyped values plus a changed-flags int, and when invoked with a Composer and an
 * Integer forwards them to the screen or controller function chosen by kind. The constructors
 * differ in which parameter lands in which slot, so each one lines up its arguments with the order
 * its matching cases read them back. invoke casts every slot to the type its case expects, and the
 * callee's return value is returned unchanged.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent;
import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterControllerKt;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessControllerKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingControllerKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameScreenKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameUiState;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreenKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmUiState;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheetKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoControllerKt;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.ProcessMapper;
import ru.evtatia.sdk.auth.router.auth.AuthNavHostKt;
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions;
import ru.evtatia.sdk.auth.utils.ResourceMapper;
import ru.evtatia.sdk.kassa.payments.contract.additional_info.AdditionalInfoScreenKt;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.model.PaymentAuthModel;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListHandler;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListUiState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankRepository;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListScreenKt;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.ByteDecoder2;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreenKt;
import ru.evtatia.sdk.kassa.payments.tokenize.ui.TokenizeScreenKt;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmUiState;

import streams.EffectSource;

import functions.ComposeFunction0;
import functions.ComposeFunction1;
import functions.ComposeFunction2;

// Recomposes one of several screens; kind selects the screen and decides
// how the six stored values are passed on.
public final class ScreenRenderer implements ComposeFunction2 {
    /**
     * Values 0 to 12 have their own case in invoke; anything else falls to the default branch.
     */
    public final int kind;
    /**
     * The slots carry no fixed type; each case casts them, so a slot holding the wrong type for
     * the chosen kind fails with ClassCastException at invoke time, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Declared ahead of fourth, but constructors and invoke address the slots by name, so
     * declaration order has no effect.
     */
    public final Object fifth;
    public final Object fourth;
    public final Object sixth;
    /**
     * Passed unchanged as the changed argument to every callee, ahead of the Composer and the int
     * received by invoke.
     */
    public final int changed;

    /**
     * Stores each argument in the slot of the same name; kinds 0, 1, 3 and 8 read the slots in
     * this first-to-sixth order.
     */
    public ScreenRenderer(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Fixes kind to 9; the String goes to fifth and the second ComposeFunction0 to fourth, the
     * same order AdditionalInfoScreen receives them in case 9.
     */
    public ScreenRenderer(AnnotatedString first, AnnotatedString second, ComposeFunction0 third, String fifth, ComposeFunction0 fourth, AnnotatedString sixth, int changed) {
        this.kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Puts the trailing ComposeFunction0 into third; kinds 2, 6 and 7 read first, second, fourth,
     * fifth, sixth and then third, so this parameter order matches their callee signatures.
     */
    public ScreenRenderer(Object first, Object second, Object fourth, Object fifth, Object sixth, ComposeFunction0 third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Puts the two trailing ComposeFunction0 values into third and fourth; kinds 4, 5 and 10 read
     * first, second, fifth, sixth, third, fourth, which is this parameter order.
     */
    public ScreenRenderer(Object first, Object second, Object fifth, Object sixth, ComposeFunction0 third, ComposeFunction0 fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind to 12; the parameter order matches case 12, where the ByteDecoder2 from fourth is
     * passed before the ComposeFunction0 in third.
     */
    public ScreenRenderer(ErrorFormatter first, RuntimeViewModel second, ByteDecoder2 fourth, ComposeFunction0 third, ComposeFunction2 fifth, ComposeFunction2 sixth, int changed) {
        this.kind = 12;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Fixes kind to 11; the two Integer arguments go to second and fifth, and case 11 reads them
     * back in that order ahead of the callbacks in third and fourth.
     */
    public ScreenRenderer(PaymentAuthModel first, Integer second, Integer fifth, ComposeFunction0 third, ComposeFunction0 fourth, ComposeFunction1 sixth, int changed) {
        this.kind = 11;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Fixes kind to 13, which has no case of its own and so reaches the default branch; the last
     * callback goes to fifth and is passed after sixth.
     */
    public ScreenRenderer(SmsConfirmUiState first, EffectSource second, ComposeFunction0 third, ComposeFunction0 fourth, ComposeFunction1 sixth, ComposeFunction0 fifth, int changed) {
        this.kind = 13;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a non-null Integer, because each branch casts obj and
        // unboxes obj2 with intValue; a null obj2 throws NullPointerException before the callee
        // runs.
        switch (this.kind) {
            case 0:
                // All four slots from third to sixth are cast to ComposeFunction0 here, so each
                // must hold a callback for kind 0.
                return AuxTokenIssueScreenKt.recomposeAuxTokenIssueScreen((AuxTokenIssueUiState) this.first, (EffectSource) this.second, (ComposeFunction0) this.third, (ComposeFunction0) this.fourth, (ComposeFunction0) this.fifth, (ComposeFunction0) this.sixth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return EmailEnterControllerKt.recomposeEmailEnterController((RuntimeViewModel) this.first, (AuthRoute.EmailEnter) this.second, (Config) this.third, (RemoteConfig) this.fourth, (ResourceMapper) this.fifth, (DefaultNavigationActions) this.sixth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AuthFinishingSuccessControllerKt.recomposeAuthFinishingSuccessController((RuntimeViewModel) this.first, (AuthRoute.AuthFinishingSuccess) this.second, (ResourceMapper) this.fourth, (DefaultNavigationActions) this.fifth, (ComposeFunction2) this.sixth, (ComposeFunction0) this.third, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return AuthLoadingControllerKt.recomposeAuthLoadingController((RuntimeViewModel) this.first, (AuthRoute.AuthLoading) this.second, (Config) this.third, (ResultData) this.fourth, (ResourceMapper) this.fifth, (DefaultNavigationActions) this.sixth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return NicknameScreenKt.recomposeNicknameScreen((NicknameUiState.Content) this.first, (EffectSource) this.second, (String) this.fifth, (ComposeFunction1) this.sixth, (ComposeFunction0) this.third, (ComposeFunction0) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return PhoneConfirmScreenKt.recomposePhoneConfirmScreen((ScrollState) this.first, (PhoneConfirmUiState.Content) this.second, (ProcessType) this.fifth, (ComposeFunction1) this.sixth, (ComposeFunction0) this.third, (ComposeFunction0) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return PhoneCountriesBottomSheetKt.recomposePhoneCountriesBottomSheet((ViewModelProvider.Factory) this.first, (List) this.second, (CountryCallingCode) this.fourth, (ComposeFunction1) this.fifth, (SheetState) this.sixth, (ComposeFunction0) this.third, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return QrAuthInfoControllerKt.recomposeQrAuthInfoController((RuntimeViewModel) this.first, (QrAuthRoute.AuthInfo) this.second, (Config) this.fourth, (ResourceMapper) this.fifth, (ComposeFunction1) this.sixth, (ComposeFunction0) this.third, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // Case 8 passes no RuntimeViewModel; the nav host receives the component,
                // configuration, result, mapper objects instead.
                return AuthNavHostKt.recomposeAuthNavHost((AuthEntryActivityComponent) this.first, (Config) this.second, (ResultData) this.third, (RemoteConfig) this.fourth, (ProcessMapper) this.fifth, (ResourceMapper) this.sixth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return AdditionalInfoScreenKt.AdditionalInfoScreen((AnnotatedString) this.first, (AnnotatedString) this.second, (ComposeFunction0) this.third, (String) this.fifth, (ComposeFunction0) this.fourth, (AnnotatedString) this.sixth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return BankListScreenKt.recomposeBankListScreen((BankListUiState) this.first, (ErrorFormatter) this.second, (BankListHandler) this.fifth, (BankRepository) this.sixth, (ComposeFunction0) this.third, (ComposeFunction0) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return PaymentAuthScreenKt.recomposePaymentAuthScreen((PaymentAuthModel) this.first, (Integer) this.second, (Integer) this.fifth, (ComposeFunction0) this.third, (ComposeFunction0) this.fourth, (ComposeFunction1) this.sixth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return TokenizeScreenKt.recomposeTokenizeScreen((ErrorFormatter) this.first, (RuntimeViewModel) this.second, (ByteDecoder2) this.fourth, (ComposeFunction0) this.third, (ComposeFunction2) this.fifth, (ComposeFunction2) this.sixth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for kind 13 and for any kind outside 0 to 12, so an unknown kind is rendered
            // as the SMS confirmation screen rather than rejected.
            default:
                return SmsConfirmScreenKt.recomposeSmsConfirmScreen((SmsConfirmUiState) this.first, (EffectSource) this.second, (ComposeFunction0) this.third, (ComposeFunction0) this.fourth, (ComposeFunction1) this.sixth, (ComposeFunction0) this.fifth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
