/*
 * Throws an IllegalStateException whose message is the description followed by the object's string
 * form.
 */
package androidx.compose.runtime;

public final class ComposeErrors {
    public static void throwIllegalState(Object obj, String errorDesctiprion) {
        String str;
        errorDesctiprion = errorDesctiprion + obj;
        str = errorDesctiprion.toString();
        throw new IllegalStateException(str);
    }
}
