// Stand-in for the SPay SDK (not served by any registry): a metric event: the action, view and
// event codes (1-based) and the optional parameters, HTTP code and error texts.
package app.spay;

import java.util.Map;

public final class hf_2 {
    public final xs a;
    public final int b;
    public final int c;
    public final Map d;
    public final Integer e_3;
    public final String f;
    public final String g;

    public hf_2(xs action, int view, int event, Map params, Integer httpCode, String errorCode, String parsingError) {
        this.a = action;
        this.b = view;
        this.c = event;
        this.d = params;
        this.e_3 = httpCode;
        this.f = errorCode;
        this.g = parsingError;
    }

    /** Bit 1 of mask leaves the view at its default, None (1); the other optional fields are null when not given. */
    public hf_2(xs action, int view, int event, Map params, Integer httpCode, String errorCode, String parsingError, int mask) {
        this(action, (mask & 2) != 0 ? 1 : view, event, params, httpCode, errorCode, parsingError);
    }
}
