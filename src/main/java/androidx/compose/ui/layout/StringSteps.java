package androidx.compose.ui.layout;

/**
 * Shared string-building steps that callers use instead of writing the concatenation out.
 */
public final class StringSteps {
    private StringSteps() {
    }

    /** first + value + last. */
    public static String wrapValue(char last, String first, Object value) {
        return first + value + last;
    }

    /** value + text. */
    public static String withSuffix(Object value, String text) {
        return value + text;
    }

    /** prefix + the class. */
    public static String withPrefix(Class type, String prefix) {
        return prefix + type;
    }

    /** prefix + value. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** A builder holding value + separator, for the caller to continue. */
    public static StringBuilder startBuilder(Object value, char separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        builder.append(separator);
        return builder;
    }

    /** A builder holding first + second + third + value + last, for the caller to continue. */
    public static StringBuilder startBuilder(Object value, String first, String second, String third, String last) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(value);
        builder.append(last);
        return builder;
    }
}
