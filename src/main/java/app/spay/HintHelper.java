/*
 * Value pairing an int priority with a UiText; equality and hashing use both fields, so text must
 * be non-null.
 */
package app.spay;

public final class HintHelper {
    public final int priority;

    public final UiText text;

    public HintHelper(int n, UiText text) {
        priority = n;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HintHelper) {
                obj = (HintHelper) obj;
                if (priority == ((HintHelper) obj).priority && text.equals(((HintHelper) obj).text)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode returns the int itself. Example: priority 2 and a text hash of 10 give 10 +
     * 2 * 31 = 72.
     */
    public final int hashCode() {
        return text.hashCode() + (Integer.hashCode(priority) * 31);
    }

    public final String toString() {
        return "HintHelper(priority=" + priority + ", text=" + text + ")";
    }
}
