/*
 * Classifies integer status codes into the groups the network layer handles.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

public abstract class HttpStatusChecks {
    public static final boolean isOk(int i) {
        return i == 200;
    }

    public static final boolean isTimeout(int i) {
        return i == 408 || i == 40801;
    }

    public static final boolean isBadRequestOrNotFound(int i) {
        return i == 400 || i == 404;
    }

    /**
     * The range includes 600: 500 and 600 give true, while 499 and 601 give false.
     */
    public static final boolean isServerError(int i) {
        return 500 <= i && i < 601;
    }

    public static final boolean isUnauthorizedOrForbidden(int i) {
        return i == 401 || i == 403;
    }
}
