/*
 * Sorts HTTP status codes into groups, with each check a separate predicate over a single int.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

public abstract class HttpStatusChecks {
    public static final boolean isOk(int code) {
        return code == 200;
    }

    public static final boolean isTimeout(int code) {
        // Besides 408, the five-digit code 40801 is also treated as a timeout.
        return code == 408 || code == 40801;
    }

    public static final boolean isBadRequestOrNotFound(int code) {
        return code == 400 || code == 404;
    }

    /**
     * Accepts 500 through 600 inclusive, so 600 also counts as a server error.
     */
    public static final boolean isServerError(int code) {
        return 500 <= code && code < 601;
    }

    public static final boolean isUnauthorizedOrForbidden(int code) {
        return code == 401 || code == 403;
    }
}
