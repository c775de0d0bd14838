/*
 * Adapts a single String callback into one of nine per-screen text-change handlers, each given the
 * same onValueChange callback and MutableState plus the new text. kind is fixed at construction
 * and picks the handler on every invoke, so one instance always routes to one screen's handler.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.MutableState;

import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterScreenContent;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterScreenKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameScreenKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenContent;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterScreenContent;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListScreenKt;

import functions.ComposeFunction1;

public final class TextChangeHandler implements ComposeFunction1 {
    public final ComposeFunction1 onValueChange;
    public final MutableState state;
    // selects which screen's text handler is called
    public final int kind;

    public TextChangeHandler(ComposeFunction1 onValueChange, MutableState state, int kind) {
        this.kind = kind;
        this.onValueChange = onValueChange;
        this.state = state;
    }

    /**
     * Shorthand that fixes kind to 1, the email enter handler; its parameters come state first,
     * which matches that handler's argument order below.
     */
    public TextChangeHandler(MutableState state, ComposeFunction1 onValueChange) {
        this.kind = 1;
        this.state = state;
        this.onValueChange = onValueChange;
    }

    @Override // functions.ComposeFunction1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here; null passes the cast and reaches
        // the handler.
        String it = (String) obj;
        switch (this.kind) {
            case 0:
                return EmailConfirmScreenKt.onCodeValueChanged(this.onValueChange, this.state, it);
            case 1:
                // Unlike every other case, this handler takes state before onValueChange.
                return EmailEnterScreenContent.onEmailValueChanged(this.state, this.onValueChange, it);
            case 2:
                return LoginEnterScreenKt.onLoginValueChanged(this.onValueChange, this.state, it);
            case 3:
                return NicknameScreenKt.onNicknameValueChanged(this.onValueChange, this.state, it);
            case 4:
                return PasswordCreateScreenContent.onPasswordValueChanged(this.onValueChange, this.state, it);
            case 5:
                return PasswordCreateScreenContent.onRepeatPasswordValueChanged(this.onValueChange, this.state, it);
            case 6:
                return PasswordEnterScreenContent.onPasswordValueChanged(this.onValueChange, this.state, it);
            case 7:
                return BankListScreenKt.onSearchValueChanged(this.onValueChange, this.state, it);
            // Covers kind 8 and any other value outside 0–7, routing to the onCodeValueChanged of
            // the EmailConfirmScreenKt in the two_fa package rather than the one in this package.
            default:
                return ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt.onCodeValueChanged(this.onValueChange, this.state, it);
        }
    }
}
