package android.support.v4.media;

/**
 * String joins shared by many callers. Only the forms in the build so far are here.
 */
public final class a_2 {
    private a_2() {
    }

    // prefix followed by value
    public static String i(String prefix, String value) {
        return prefix + value;
    }

    // appends the number and then the suffix to builder, and returns the whole text
    public static String g(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
