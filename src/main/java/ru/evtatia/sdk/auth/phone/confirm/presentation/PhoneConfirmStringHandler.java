/*
 * Forwards an entered string and a captured callback to one of three code-input handlers, chosen
 * by a kind fixed at construction. The string arrives through invoke, and the handler's return
 * value is passed back to the caller.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;

import xj.l;

public final class PhoneConfirmStringHandler implements l {
    // Selects which screen's input handler receives the string
    public final int kind;
    public final l $callback;

    /**
     * As in the other forwarding classes, the kind is the last constructor parameter.
     */
    public PhoneConfirmStringHandler(l callback, int kind) {
        this.kind = kind;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    l callback = this.$callback;
                    // The string comes first and the callback second, the reverse of the order
                    // used when constructing.
                    return PhoneConfirmScreenKt.handleCodeInput((String) o, callback);
                }
            case 1:
                {
                    l callback = this.$callback;
                    return PhoneCallScreenKt.handleCodeInput((String) o, callback);
                }
            // Any kind other than 0 or 1 routes to the SMS confirm handler.
            default:
                {
                    l callback = this.$callback;
                    return SmsConfirmScreenKt.handleCodeInput((String) o, callback);
                }
        }
    }
}
