package androidx.compose.animation;

import java.util.List;

/**
 * Steps of the hashCode methods of value classes: each adds one field's hash to the running
 * result and multiplies by the factor for the next field.
 */
public final class HashSteps {
    private HashSteps() {
    }

    /** (result + hash of value) * factor. */
    public static int addLongHash(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** (result + hash) * factor. */
    public static int addHash(int result, int hash, int factor) {
        return (result + hash) * factor;
    }

    /** (hash of the list + result) * factor. */
    public static int addListHash(List list, int result, int factor) {
        return (list.hashCode() + result) * factor;
    }

    /** first + a + second + b. */
    public static String concat(int a, int b, String first, String second) {
        return first + a + second + b;
    }
}
