/*
 * Turns a one-argument callback into a call to the static saveState helper of one of four
 * view-model factories, each writing into the same captured SavedStateHandle. caseIndex 0 selects
 * the email-confirm factory, 1 the entry point, 2 the phone call, and every other value the
 * SMS-confirm factory. The value passed to invoke must be that screen's State type.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import androidx.lifecycle.SavedStateHandle;

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointViewModelFactory;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallViewModelFactory;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmViewModelFactory;

import functions.ComposeFunction1;

// Stores a screen state into the saved-state handle of the factory chosen by caseIndex.
public final class EmailConfirmFactoryDispatcher implements ComposeFunction1 {
    public final SavedStateHandle handle;
    public final int caseIndex;

    public EmailConfirmFactoryDispatcher(SavedStateHandle savedStateHandle, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handle = savedStateHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        SavedStateHandle savedStateHandle = this.handle;
        // Because default catches every index above 2 and any negative one, an unexpected
        // caseIndex is treated as SMS confirm. It then throws ClassCastException if the state
        // belongs to another screen.
        switch (this.caseIndex) {
            case 0:
                return EmailConfirmViewModelFactory.saveState(savedStateHandle, (EmailConfirm.State) obj);
            case 1:
                return EntryPointViewModelFactory.saveState(savedStateHandle, (EntryPoint.State) obj);
            case 2:
                return PhoneCallViewModelFactory.saveState(savedStateHandle, (PhoneCall.State) obj);
            default:
                return SmsConfirmViewModelFactory.saveState(savedStateHandle, (SmsConfirm.State) obj);
        }
    }
}
