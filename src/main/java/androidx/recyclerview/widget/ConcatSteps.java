package androidx.recyclerview.widget;

/**
 * Shared string-building steps that callers use instead of writing the concatenation out.
 */
public final class ConcatSteps {
    private ConcatSteps() {
    }

    /** Returns first + second + third + fourth. */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Appends text and then the value to the builder and returns the result. */
    public static String append(StringBuilder builder, String text, Object value) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static String append(StringBuilder builder, String text, char value) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }
}
