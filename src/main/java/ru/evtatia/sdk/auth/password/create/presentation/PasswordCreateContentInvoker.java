/*
 * Wraps a PasswordCreateUiState.Content as a no-argument function whose invoke() returns one of
 * two password field states, chosen by kind.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import functions.Function0;

public final class PasswordCreateContentInvoker implements Function0 {

    public final PasswordCreateUiState.Content content;
    // Selects which password field state this instance reads
    public final int kind;

    public PasswordCreateContentInvoker(PasswordCreateUiState.Content content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // kind 0 reads the first field, and any other value, not only 1, falls to the second
        // field.
        switch (kind) {
            case 0: {
                return PasswordCreateScreenKt.firstPasswordState(content);
            }
            default: {
                return PasswordCreateScreenKt.secondPasswordState(content);
            }
        }
    }
}
