/*
 * Passes str on with "0" and 0 when i is 1, and with "-1" and -1 for any other i.
 */
package app.device;

public final class DefaultedStringTag extends AttributeException {
    public DefaultedStringTag(String str, int i) {
        super(str, i == 1 ? "0" : "-1", i == 1 ? 0 : -1);
    }
}
