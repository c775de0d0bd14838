// Stand-in for the paylib payment SDK's applications client (not served by any registry): only the
// members that app.payment.network.PaymentApplicationsCallback uses.
package com.obvator.welritec.paylibpayment.impl.domain.network.applications;

import com.obvator.welritec.paylibpayment.impl.domain.network.data.RequestInfo;

/** The applications calls: each answer's result is its body. */
public class Applications {
    public static Object fetchApplications(Applications client, RequestInfo requestInfo) {
        return requestInfo.body();
    }

    public static Object fetchStatus(Applications client, RequestInfo requestInfo) {
        return requestInfo.body();
    }

    public static Object fetchDetails(Applications client, RequestInfo requestInfo) {
        return requestInfo.body();
    }
}
