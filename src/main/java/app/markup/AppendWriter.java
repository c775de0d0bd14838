/*
 * Wraps an Appendable so characters and strings can be appended in a fluent chain, taking a direct
 * StringBuilder path unless mode is 0, and adds static helpers for null-tolerant lowercasing and a
 * list of form tag names. Any IOException from a mode-0 target is rethrown unchecked as
 * MissingFieldsException.
 */
package app.markup;

import app.errors.MissingFieldsException;

import java.io.IOException;
import java.util.Locale;

public final class AppendWriter {

    // 1 when the target is a StringBuilder, 0 for any other Appendable
    public final Appendable target;
    public final int mode;

    public AppendWriter(Appendable target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Uses Locale.ROOT so the result does not depend on the default locale; null maps to the empty
     * string.
     */
    public static String toLowerCaseSafe(String str) {
        return str != null ? str.toLowerCase(Locale.ROOT) : "";
    }

    /**
     * Lowercases before trimming, so null gives an empty string and " Select " gives "select".
     */
    public static String normalize(String str) {
        return toLowerCaseSafe(str).trim();
    }

    public static AppendWriter wrap(StringBuilder sb) {
        return sb != null ? new AppendWriter(sb, 1) : new AppendWriter(sb, 0);
    }

    public final AppendWriter appendChar(char c) {
        // Any mode other than 0 takes the StringBuilder cast, not only mode 1.
        switch (mode) {
            default:
                {
                    ((StringBuilder) target).append(c);
                }
                break;
            case 0:
                {
                    try {
                        target.append(c);
                    }
                    catch (IOException e) {
                        throw new MissingFieldsException(e);
                    }
                }
        }
        return this;
    }

    public final AppendWriter appendString(String s) {
        switch (mode) {
            default:
                {
                    ((StringBuilder) target).append((CharSequence) s);
                }
                break;
            case 0:
                {
                    try {
                        target.append(s);
                    }
                    catch (IOException e) {
                        throw new MissingFieldsException(e);
                    }
                }
        }
        return this;
    }

    @Override
    public String toString() {
        // Only mode 1 yields the built text; other modes give Object's default identity string,
        // not the target's content.
        return switch (mode) {
            case 1 -> ((StringBuilder) target).toString();
            default -> super.toString();
        };
    }

    public static final String[] formTags = {"input", "keygen", "object", "select", "textarea"};

}
