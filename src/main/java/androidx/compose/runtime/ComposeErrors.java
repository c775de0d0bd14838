package androidx.compose.runtime;

public final class ComposeErrors {
    /**
     * Never returns. The message is the description followed by value, or by "null" when value is
     * null.
     */
    public static void throwIllegalState(Object value, String description) {
        throw new IllegalStateException(description + value);
    }
}
