// Stand-in for the SPay SDK (not served by any registry): its string helpers.
package app.spay;

public final class x1_2 {
    private x1_2() {
    }

    /** The SDK stores "-1" for an id it does not have yet; that reads as null. */
    public static String u(String value) {
        if (value == null || value.equals("-1")) {
            return null;
        }
        return value;
    }
}
