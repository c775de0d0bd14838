package androidx.recyclerview.widget;

/**
 * String helper of the board solvers (not part of RecyclerView).
 */
public final class StringPrepender {

    /**
     * The letter followed by text, built in the given builder: ("OT", 'K') gives "KOT".
     */
    public static String prepend(StringBuilder builder, String text, char letter) {
        return builder.append(letter).append(text).toString();
    }
}
