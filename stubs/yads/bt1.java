// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.DispatchRunnable uses.
package yads;

import java.util.Map;

/** A request that ends with a result, a map of values or an error; the last one it got is kept. */
public class bt1 {
    public Object outcome;

    public static void a(bt1 request, fo2 result) {
        request.outcome = result;
    }

    public static void a(bt1 request, Map values) {
        request.outcome = values;
    }

    public static void a(bt1 request, Throwable error) {
        request.outcome = error;
    }

    /** A failed request with its message (MultiTaskRunnable case 14): the error is kept. */
    public static void a(bt1 request, String message, Throwable error) {
        request.outcome = error;
    }
}
