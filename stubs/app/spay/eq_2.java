// Stand-in for the SPay SDK (not served by any registry): the error raised when an analytics event is sent with no merchant data.
package app.spay;

public final class eq_2 extends IllegalStateException {
    public static final eq_2 b = new eq_2();

    private eq_2() {
        super("SPay SDK: merchant data is not set");
    }
}
