/*
 * On each provide() call, reads the launcher state holder's current state and turns it into
 * PurchaseDetails holding the purchase kind, merchant name and purchase id. Only the Started,
 * InProgress and Finished states of product, application and payment-method launches carry this
 * data; they map to PRODUCT, APPLICATION and CHANGE_PAYMENT_METHOD respectively. Other listed
 * states, such as NotStarted, error, completed or idle, leave the fields null and so give null, as
 * does a state of an unlisted kind. Nothing is cached, so two calls can differ if the state
 * changes between them.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.domain;

import com.obvator.welritec.paylibnative.ui.core.purchase.entity.PurchaseDetails;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.ApplicationLaunchStatus;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.LaunchStatusCompleted;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.LaunchStatusError;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.LaunchStatusIdle;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.PaymentMethodLaunchStatus;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.ProductLaunchStatus;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;
import com.obvator.welritec.paylibnative.ui.utils.DebugUtils;

public final class PurchaseDetailsProviderImpl implements PurchaseDetailsProvider {
    /**
     * Only getState() is called on the holder, once per provide() call.
     */
    public final LauncherStateHolder launcherState;

    public PurchaseDetailsProviderImpl(LauncherStateHolder lSH) {
        launcherState = lSH;
    }

    @Override
    public PurchaseDetails provide() {
        // The state is read once, and every check below uses this snapshot, so a change in the
        // holder during the call cannot mix fields from two states.
        LauncherState purchaseStatusState = launcherState.getState();

        // All three values stay null unless a data-carrying state matches; the check at the end
        // turns any remaining null into a null result.
        String purchaseId = null;
        String merchantName = null;

        PurchaseDetails.PurchaseKind purchaseKind = null;

        // There are nine branches, three per launch type, and they differ only in the cast and the
        // kind they set. For example, a ProductLaunchStatus.InProgress with merchant "M" and id
        // "p1" gives PurchaseDetails(PRODUCT, "M", "p1").
        if(purchaseStatusState instanceof ProductLaunchStatus.Started) {
            ProductLaunchStatus.Started started = (ProductLaunchStatus.Started)purchaseStatusState;

            purchaseId = started.getPurchaseId();
            merchantName = started.getMerchantName();
            purchaseKind = PurchaseDetails.PurchaseKind.PRODUCT;
        }
        else if(purchaseStatusState instanceof ProductLaunchStatus.InProgress) {
            ProductLaunchStatus.InProgress inProgress = (ProductLaunchStatus.InProgress)purchaseStatusState;

            purchaseId = inProgress.getPurchaseId();
            merchantName = inProgress.getMerchantName();
            purchaseKind = PurchaseDetails.PurchaseKind.PRODUCT;
        }
        else if(purchaseStatusState instanceof ProductLaunchStatus.Finished) {
            ProductLaunchStatus.Finished finished = (ProductLaunchStatus.Finished)purchaseStatusState;

            purchaseId = finished.getPurchaseId();
            merchantName = finished.getMerchantName();
            purchaseKind = PurchaseDetails.PurchaseKind.PRODUCT;
        }
        else if(purchaseStatusState instanceof ApplicationLaunchStatus.Started) {
            ApplicationLaunchStatus.Started started = (ApplicationLaunchStatus.Started)purchaseStatusState;

            purchaseId = started.getPurchaseId();
            merchantName = started.getMerchantName();
            purchaseKind = PurchaseDetails.PurchaseKind.APPLICATION;
        }
        else if(purchaseStatusState instanceof ApplicationLaunchStatus.InProgress) {
            ApplicationLaunchStatus.InProgress inProgress = (ApplicationLaunchStatus.InProgress)purchaseStatusState;

            purchaseId = inProgress.getPurchaseId();
            merchantName = inProgress.getMerchantName();
            purchaseKind = PurchaseDetails.PurchaseKind.APPLICATION;
        }
        else if(purchaseStatusState instanceof ApplicationLaunchStatus.Finished) {
            ApplicationLaunchStatus.Finished finished = (ApplicationLaunchStatus.Finished)purchaseStatusState;

            purchaseId = finished.getPurchaseId();
            merchantName = finished.getMerchantName();
            purchaseKind = PurchaseDetails.PurchaseKind.APPLICATION;
        }
        else if(purchaseStatusState instanceof PaymentMethodLaunchStatus.Started) {
            PaymentMethodLaunchStatus.Started started = (PaymentMethodLaunchStatus.Started)purchaseStatusState;

            purchaseId = started.getPurchaseId();
            merchantName = started.getMerchantName();
            purchaseKind = PurchaseDetails.PurchaseKind.CHANGE_PAYMENT_METHOD;
        }
        else if(purchaseStatusState instanceof PaymentMethodLaunchStatus.InProgress) {
            PaymentMethodLaunchStatus.InProgress inProgress = (PaymentMethodLaunchStatus.InProgress)purchaseStatusState;

            purchaseId = inProgress.getPurchaseId();
            merchantName = inProgress.getMerchantName();
            purchaseKind = PurchaseDetails.PurchaseKind.CHANGE_PAYMENT_METHOD;
        }
        else if(purchaseStatusState instanceof PaymentMethodLaunchStatus.Finished) {
            PaymentMethodLaunchStatus.Finished finished = (PaymentMethodLaunchStatus.Finished)purchaseStatusState;

            purchaseId = finished.getPurchaseId();
            merchantName = finished.getMerchantName();
            purchaseKind = PurchaseDetails.PurchaseKind.CHANGE_PAYMENT_METHOD;
        }
        else if(!(purchaseStatusState instanceof ApplicationLaunchStatus.NotStarted || purchaseStatusState instanceof ProductLaunchStatus.NotStarted || purchaseStatusState instanceof PaymentMethodLaunchStatus.NotStarted || purchaseStatusState instanceof LaunchStatusError || purchaseStatusState instanceof LaunchStatusCompleted || purchaseStatusState instanceof LaunchStatusIdle)) {
            // State of a kind not handled above
            ta.a_2.l();

            // Only a state of an unlisted kind returns here. The listed non-data states (the three
            // NotStarted states, LaunchStatusError, LaunchStatusCompleted and LaunchStatusIdle)
            // fall through with null fields instead.
            return null;
        }

        DebugUtils.exhaustive(jj.b0_2.a);

        // A matching state whose getter returns null for the merchant name or the purchase id
        // still gives null, not a partial PurchaseDetails. The kind is null only when no data
        // state matched.
        if(merchantName == null || purchaseId == null || purchaseKind == null) {
            return null;
        }

        // The constructor's argument order is kind, merchant name, purchase id, which differs from
        // the order the values were read in.
        return new PurchaseDetails(purchaseKind,  merchantName, purchaseId);
    }
}
