package androidx.compose.foundation.text.modifiers;

/**
 * Shared string-building steps that callers use instead of writing the concatenation out.
 */
public final class a_2 {
    private a_2() {
    }

    /** (hash of text + result) * factor. */
    public static int d(int result, int factor, String text) {
        return (text.hashCode() + result) * factor;
    }

    /** value * times + plus + plus2: a panel's height from its text lines, title and margin. */
    public static float C(float value, int times, float plus, int plus2) {
        return value * times + plus + plus2;
    }

    /** first + separator + last. */
    public static String m(char separator, String first, String last) {
        return first + separator + last;
    }

    /** first + a + second + b + third. */
    public static String n(int a, int b, String first, String second, String third) {
        return first + a + second + b + third;
    }

    /** prefix + value. */
    public static String o(long value, String prefix) {
        return prefix + value;
    }

    /** first + value. */
    public static String s(String first, Object value) {
        return first + value;
    }

    /** value + tail. */
    public static String t(Object value, String tail) {
        return value + tail;
    }

    /** A builder holding first + value + second, for the caller to continue. */
    public static StringBuilder x(int value, String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value);
        builder.append(second);
        return builder;
    }

    /** A builder starting with text, for the caller to continue. */
    public static StringBuilder y(Object text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
