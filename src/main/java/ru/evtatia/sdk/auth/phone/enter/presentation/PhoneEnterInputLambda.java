/*
 * Wraps a text-change callback for the phone input. It holds the process type, the current content
 * and two MutableState holders, and each invoke() forwards them with the new String to
 * onPhoneFilterChanged for variant 0 or onPhoneInputChanged otherwise.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.MutableState;

import ru.evtatia.sdk.auth.api.ProcessType;

import functions.ComposeFunction1;

public final class PhoneEnterInputLambda implements ComposeFunction1 {
    // Selects which handler invoke() calls
    public final int variant;
    public final ProcessType processType;
    public final PhoneEnterUiState.Content content;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * The variant comes from the caller rather than from the constructor choice, so any value
     * other than 0 selects onPhoneInputChanged.
     */
    public PhoneEnterInputLambda(ProcessType processType, PhoneEnterUiState.Content content, MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.processType = processType;
        this.content = content;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // functions.ComposeFunction1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // obj must be a String, or the cast throws ClassCastException.
                return PhoneEnterScreenKt.onPhoneFilterChanged(this.processType, this.content, this.firstState, this.secondState, (String) obj);
            default:
                return PhoneEnterScreenKt.onPhoneInputChanged(this.processType, this.content, this.firstState, this.secondState, (String) obj);
        }
    }
}
