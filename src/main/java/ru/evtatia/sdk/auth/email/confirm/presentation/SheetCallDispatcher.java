/*
 * Turns a bottom sheet dismissal into a Kotlin Function0. Each instance captures a SheetState, a
 * c0_2 value and a MutableState, and invoke forwards all three, in that order, to one of eighteen
 * dismissal functions chosen by the selector. The targets include both controller-level dismiss
 * handlers and the Dismiss helpers of individual sheets. Together they cover the email, login,
 * finishing failure, passport, phone and wait confirmation sheets.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import qm.c0_2;

import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterControllerKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureControllerKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet.SupportBottomSheetKt$Dismiss;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetKt$Dismiss;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetKt$Dismiss;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt$Dismiss;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetKt$Dismiss;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmControllerKt;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheetPreviewKt$Dismiss;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetPreviewKt$Dismiss;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument bottom sheet callback dispatcher.
 * Passes the sheet state, the scope object and the shown state to the function chosen by {@code selector}.
 */
public final class SheetCallDispatcher implements Function0 {
    /**
     * Values 0 to 16 each pick a fixed target; any other value runs the wait confirmation sheet's
     * Dismiss helper.
     */
    public final int selector;
    /**
     * These three fields are captured at construction and handed to the target untouched; the
     * dispatcher itself neither reads nor changes them.
     */
    public final SheetState sheetState;
    public final c0_2 payload;
    public final MutableState dataState;

    /**
     * The selector is stored without a range check, so an out-of-range number is not an error
     * here.
     */
    public SheetCallDispatcher(
        final SheetState sheetState,
        final c0_2 payload,
        final MutableState dataState,
        final int selector
    ) {
        this.selector = selector;
        this.sheetState = sheetState;
        this.payload = payload;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke() {
        // Every arm passes the same three arguments in the same order. A new target must therefore
        // accept (SheetState, c0_2, MutableState).
        switch (selector) {
            // The controllers for email confirm, email enter (1), login (4) and phone enter (16)
            // each have a function named dismissWaitConfirmationSheet. These are separate
            // functions, told apart only by the selector number.
            case (0): return EmailConfirmControllerKt.dismissWaitConfirmationSheet(sheetState, payload, dataState);
            case (1): return EmailEnterControllerKt.dismissWaitConfirmationSheet(sheetState, payload, dataState);
            case (2): return AuthFinishingFailureControllerKt.dismissSheet(sheetState, payload, dataState);
            case (3): return SupportBottomSheetKt$Dismiss.dismissSheet(sheetState, payload, dataState);
            case (4): return LoginEnterControllerKt.dismissWaitConfirmationSheet(sheetState, payload, dataState);
            // Selectors 5 to 8 call the passport controller's handlers, while 9 to 12 call the
            // Dismiss helpers of the matching passport sheets directly.
            case (5): return PassportProfileControllerKt.dismissSocialAccountBindingSheet(sheetState, payload, dataState);
            case (6): return PassportProfileControllerKt.dismissEmailSuccessSheet(sheetState, payload, dataState);
            case (7): return PassportProfileControllerKt.dismissPhoneSuccessSheet(sheetState, payload, dataState);
            case (8): return PassportProfileControllerKt.dismissTechnicalSupportSheet(sheetState, payload, dataState);
            case (9): return ChangeEmailSuccessBottomSheetKt$Dismiss.dismissSheet(sheetState, payload, dataState);
            case (10): return ChangePhoneSuccessBottomSheetKt$Dismiss.dismissSheet(sheetState, payload, dataState);
            case (11): return EmailTechnicalSupportBottomSheetKt$Dismiss.dismissSheet(sheetState, payload, dataState);
            case (12): return SocialAccountBindingBottomSheetKt$Dismiss.dismissSheet(sheetState, payload, dataState);
            case (13): return PhoneConfirmControllerKt.dismissBottomSheet(sheetState, payload, dataState);
            case (14): return PhoneCountriesBottomSheetPreviewKt$Dismiss.dismissSheet(sheetState, payload, dataState);
            case (15): return PhoneEnterControllerKt.dismissEmailSupportSheet(sheetState, payload, dataState);
            case (16): return PhoneEnterControllerKt.dismissWaitConfirmationSheet(sheetState, payload, dataState);
            // Default arm: selector 17 and every value outside 0 to 16.
            default: return WaitConfirmationBottomSheetPreviewKt$Dismiss.dismissSheet(sheetState, payload, dataState);
        }
    }
}
