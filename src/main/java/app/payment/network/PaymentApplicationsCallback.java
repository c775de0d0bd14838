package app.payment.network;

import com.obvator.welritec.paylibpayment.impl.domain.network.applications.Applications;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.WelritecHttpClient;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.RequestInfo;

/**
 * Lets one of three Applications fetch calls serve as a WelritecHttpClient.Callback. The choice is
 * made by type.
 */
public final class PaymentApplicationsCallback implements WelritecHttpClient.Callback {
    // selects which Applications call execute() forwards to
    public final int type;
    public final Applications applications;

    /**
     * type is set only here, so each instance always makes the same call.
     */
    public PaymentApplicationsCallback(Applications applications, int type) {
        this.type = type;
        this.applications = applications;
    }

    @Override
    public final Object execute(RequestInfo requestInfo) {
        switch (type) {
            case 0:
                return Applications.fetchApplications(applications, requestInfo);
            case 1:
                return Applications.fetchStatus(applications, requestInfo);
            // Any type other than 0 or 1 goes to fetchDetails, including negative values.
            default:
                return Applications.fetchDetails(applications, requestInfo);
        }
    }
}
