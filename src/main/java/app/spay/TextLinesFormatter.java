/*
 * Turns multi-line text into a list of display lines, each with a prefix, splitting on the
 * platform line separator.
 */
package app.spay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class TextLinesFormatter {

    /**
     * Taken from System.lineSeparator, with "\n" as the fallback, and compiled as a regex; the
     * common "\n" and "\r\n" values have no regex metacharacters.
     */
    public static final String LINE_SEPARATOR;

    // Splits the text into lines and prefixes each with a vertical bar.
    public static final ArrayList splitLines(String rawText) {
        Pattern pattern = Pattern.compile(LINE_SEPARATOR);
        int start = 0;
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(rawText);
        Iterable lines;
        if (!matcher.find()) {
            lines = CollectionsKt.listOf(rawText.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            do {
                parts.add(rawText.subSequence(start, matcher.start()).toString());
                // Each piece ends where a separator starts, and the next begins after it, so the
                // separators themselves are dropped.
                start = matcher.end();
            } while (matcher.find());
            // The text after the last separator is always added, so a trailing separator leaves an
            // empty last line; for example, "a\nb\n" split on "\n" gives a, b and "".
            parts.add(rawText.subSequence(start, rawText.length()).toString());
            lines = parts;
        }
        // Sized to the line count, so the prefixed list needs no growth.
        ArrayList prefixed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            prefixed.add("\u2502 " + (String) iterator.next());
        }
        return prefixed;
    }

    static {
        String sep = System.lineSeparator();
        LINE_SEPARATOR = (sep != null) ? sep : "\n";
    }
}
