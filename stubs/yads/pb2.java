// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

/** A parser error that says whether the content is malformed and of which data type. */
public class pb2 extends java.io.IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public pb2(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
