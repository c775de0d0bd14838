package androidx.compose.ui.layout;

/**
 * Shared string-building steps that callers use instead of writing the concatenation out.
 */
public final class a_2 {
    private a_2() {
    }

    /** first + value + last. */
    public static String e(char last, String first, Object value) {
        return first + value + last;
    }

    /** value + text. */
    public static String h(Object value, String text) {
        return value + text;
    }

    /** prefix + the class. */
    public static String n(Class type, String prefix) {
        return prefix + type;
    }

    /** prefix + value. */
    public static String q(Object value, String prefix) {
        return prefix + value;
    }

    /** A builder holding value + separator, for the caller to continue. */
    public static StringBuilder u(Object value, char separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        builder.append(separator);
        return builder;
    }

    /** A builder holding first + second + third + value + last, for the caller to continue. */
    public static StringBuilder t(Object value, String first, String second, String third, String last) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(value);
        builder.append(last);
        return builder;
    }
}
