package androidx.compose.foundation.text.modifiers;

/**
 * Shared string-building steps that callers use instead of writing the concatenation out.
 */
public final class TextSteps {
    private TextSteps() {
    }

    /** (hash of text + result) * factor. */
    public static int addTextHash(int result, int factor, String text) {
        return (text.hashCode() + result) * factor;
    }

    /** value * times + plus + plus2: a panel's height from its text lines, title and margin. */
    public static float scaleAndAdd(float value, int times, float plus, int plus2) {
        return value * times + plus + plus2;
    }

    /** first + separator + last. */
    public static String join(char separator, String first, String last) {
        return first + separator + last;
    }

    /** first + a + second + b + third. */
    public static String concat(int a, int b, String first, String second, String third) {
        return first + a + second + b + third;
    }

    /** prefix + value. */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** first + value. */
    public static String concat(String first, Object value) {
        return first + value;
    }

    /** value + tail. */
    public static String withSuffix(Object value, String tail) {
        return value + tail;
    }

    /** A builder holding first + value + second, for the caller to continue. */
    public static StringBuilder startBuilder(int value, String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value);
        builder.append(second);
        return builder;
    }

    /** A builder starting with text, for the caller to continue. */
    public static StringBuilder startBuilder(Object text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
