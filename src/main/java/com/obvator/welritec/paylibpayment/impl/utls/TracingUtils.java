package com.obvator.welritec.paylibpayment.impl.utls;

import com.obvator.welritec.paylibnetwork.api.domain.client.WebRequest;
import com.obvator.welritec.paylibpayment.impl.domain.network.utils.B3Propagation;

import java.util.Map;

public abstract class TracingUtils {

    /**
     * Extracts a tracing header from the WebRequest object.
     * Uses B3Propagation to extract the B3 header if present.
     * If the B3 header is not present, returns null.
     *
     * @param request the WebRequest object containing the headers
     * @return the tracing header extracted from the request headers, or null if not found
     */
    public static final String getTracingHeader(WebRequest request) {
        // request must not be null. Only the headers map may be null, and that yields null just
        // like a missing header.
        Map<String, String> headers = request.getHeaders();
        String b3Header = headers != null
                ? headers.get("b3")
                : null;
        // extractSpanId is called only for a present "b3" value; when it is absent, null is returned
        // without calling it.
        return b3Header != null
                ? B3Propagation.Companion.extractSpanId(b3Header)
                : null;
    }
}
