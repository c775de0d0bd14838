// Stand-in for the SPay SDK (not served by any registry): the metric actions; a() is the name the
// clickstream gets.
package app.spay;

public enum xs {
    MACPay;

    public String a() {
        return name();
    }
}
