package json;

/**
 * The JSON escape of each ASCII character, null where the character is written as it is: control
 * characters, the quote and the backslash are escaped.
 */
public final class Utf8JsonWriter {
    public static final String[] REPLACEMENT_CHARS = new String[128];

    static {
        for (int i = 0; i < 32; i++) {
            REPLACEMENT_CHARS[i] = String.format("\\u%04x", i);
        }
        REPLACEMENT_CHARS['"'] = "\\\"";
        REPLACEMENT_CHARS['\\'] = "\\\\";
        REPLACEMENT_CHARS['\t'] = "\\t";
        REPLACEMENT_CHARS['\b'] = "\\b";
        REPLACEMENT_CHARS['\n'] = "\\n";
        REPLACEMENT_CHARS['\r'] = "\\r";
        REPLACEMENT_CHARS['\f'] = "\\f";
    }

    private Utf8JsonWriter() {
    }
}
