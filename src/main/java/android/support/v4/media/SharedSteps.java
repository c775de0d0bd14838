package android.support.v4.media;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Shared steps that callers use instead of writing them out: string concatenation in a fixed
 * order, a window background colour and a linear blend.
 */
public final class SharedSteps {
    private SharedSteps() {
    }

    /** Fills the window background with one colour. */
    public static void setWindowBackground(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /** (to - from) * fraction + base: a linear blend from base. */
    public static float blend(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }

    /** prefix + value. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** Appends value and text to the builder and returns its text. */
    public static String appendValueText(long value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /** prefix + value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String first, Object value, String last) {
        return first + value + last;
    }

    public static String appendValueChar(StringBuilder builder, int value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendValueText(StringBuilder builder, Object value, String last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendTexts(StringBuilder builder, String value, String last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    /** A builder holding first + a + second + b + third, for the caller to continue. */
    public static StringBuilder startBuilder(Object a, Object b, String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a);
        builder.append(second);
        builder.append(b);
        builder.append(third);
        return builder;
    }

    public static String wrapValue(int value, String first, String last) {
        return first + value + last;
    }

    /** A builder holding text + tail, for the caller to continue. */
    public static StringBuilder startBuilder(Object text, String tail) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(tail);
        return builder;
    }

    /** A builder holding first + value + last, for the caller to continue. */
    public static StringBuilder startBuilder(String first, Object value, String last) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value);
        builder.append(last);
        return builder;
    }
}
