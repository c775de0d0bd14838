/*
 * Defers a call on a captured string until invoke(), which passes it to NavDestinationImpl.b,
 * PasswordInputViewKt.d or CipherChaCha20Poly1305Kt.a depending on the selector, returning the
 * helper's result as is.
 */
package androidx.navigation.internal;

import ru.evtatia.sdk.auth.ui.compose.PasswordInputViewKt;
import ru.evtatia.sdk.auth.utils.CipherChaCha20Poly1305Kt;

public final class g_2 implements xj.a_2 {
    // Selects which call invoke() makes with the captured string.
    public final int b;
    public final String c;

    public g_2(String value, int i) {
        this.b = i;
        this.c = value;
    }

    @Override
    public final Object invoke() {
        int variant = this.b;
        String value = this.c;
        // 0 and 1 pick the first two helpers, and any other value, negatives included, reaches
        // CipherChaCha20Poly1305Kt.a.
        switch (variant) {
            case 0:
                return NavDestinationImpl.b(value);
            case 1:
                return PasswordInputViewKt.d(value);
            default:
                return CipherChaCha20Poly1305Kt.a(value);
        }
    }
}
