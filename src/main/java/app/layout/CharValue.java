/*
 * Wraps a single char in an object whose one field never changes.
 */
package app.layout;

public final class CharValue {
    public final char value;

    public CharValue(char c) {
        this.value = c;
    }
}
