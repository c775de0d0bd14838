/*
 * Pairs an integer priority with a hint text as an immutable value, where two items are equal only
 * when both the priority and the text match.
 */
package app.spay;

public final class HintHelperItem {
    public final int priority;
    public final UiText text;

    public HintHelperItem(int priority, UiText uiText) {
        this.priority = priority;
        this.text = uiText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HintHelperItem) && this.priority == ((HintHelperItem) obj).priority && this.text.equals(((HintHelperItem) obj).text);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, priority 2 contributes 62, to which the text's hash is added, so both
        // fields affect the result just as both affect equals.
        return this.text.hashCode() + (Integer.hashCode(this.priority) * 31);
    }

    @Override
    public final String toString() {
        return "HintHelperItem(priority=" + this.priority + ", text=" + this.text + ")";
    }
}
