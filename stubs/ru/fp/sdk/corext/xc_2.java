// Stand-in for the fp SDK (not served by any registry): a token record, two strings around its
// value and a flag.
package ru.fp.sdk.corext;

public final class xc_2 {
    public final String a;
    public final Object b;
    public final String c;
    public final boolean d;

    public xc_2(String a, Object b, String c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
