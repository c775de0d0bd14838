// Stand-in for the SPay SDK's bundled logging library (Timber-style, renamed tq.d by its obfuscation;
// not served by any registry): a is its shared logger, k sets the tag of the next line, b logs a line.
// Called members only; logs nothing.
package tq;

public final class d {
    public static final d a = new d();

    public final void k(String tag) {
    }

    public final void b(String message) {
    }
}
