package androidx.compose.foundation.text.modifiers;

import java.util.List;

/**
 * String and list helpers of the board solvers (not part of Compose).
 */
public final class StringHelper {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String appendString(String text, String tail) {
        return text + tail;
    }

    /**
     * The entry offset places before the last one: 0 is the last entry.
     */
    public static Object getFromEnd(int offset, List list) {
        return list.get(list.size() - 1 - offset);
    }
}
