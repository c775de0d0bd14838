/*
 * Converts the launcher state holder's current state into the PurchaseResult to report. Any
 * ProductLaunchStatus state gives a ProductPurchase with the product id, order id, quantity and
 * developer payload from its params. Any ApplicationLaunchStatus gives an ApplicationPurchase with
 * the application id and developer payload. Payment-method launch, completed, error and idle
 * states give null.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.domain;

import com.obvator.welritec.paylibnative.ui.core.purchase.entity.ApplicationPurchase;
import com.obvator.welritec.paylibnative.ui.core.purchase.entity.ProductPurchase;
import com.obvator.welritec.paylibnative.ui.core.purchase.entity.PurchaseResult;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.ApplicationLaunchStatus;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.LaunchStatusCompleted;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.LaunchStatusError;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.LaunchStatusIdle;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.PaymentMethodLaunchStatus;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState.ProductLaunchStatus;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;

public final class PurchaseResultMapper {
    public final LauncherStateHolder launcherState;

    public PurchaseResultMapper(LauncherStateHolder lSH) {
        launcherState = lSH;
    }

    public final PurchaseResult toPurchaseEntity() {
        // The state is read once, so the type check and the params below come from the same
        // snapshot.
        LauncherState purchaseStatusState = launcherState.getState();
        PurchaseResult purchaseResult = null;

        if(purchaseStatusState instanceof ProductLaunchStatus) {
            ProductLaunchStatus product = (ProductLaunchStatus) purchaseStatusState;

            // getParams() is called once for each of the four values, passed in ProductPurchase's
            // constructor order: product id, order id, quantity, developer payload.
            purchaseResult = new ProductPurchase(product.getParams().getProductId(),  product.getParams().getOrderId(),  product.getParams().getQuantity(), product.getParams().getDeveloperPayload());
        }
        else if(purchaseStatusState instanceof ApplicationLaunchStatus) {
            ApplicationLaunchStatus application = (ApplicationLaunchStatus) purchaseStatusState;

            purchaseResult = new ApplicationPurchase(application.getParams().getApplicationId(), application.getParams().getDeveloperPayload());
        }
        else if(!(purchaseStatusState instanceof PaymentMethodLaunchStatus || purchaseStatusState instanceof LaunchStatusCompleted || purchaseStatusState instanceof LaunchStatusError || purchaseStatusState instanceof LaunchStatusIdle)) {
            // State of a kind not handled above
            ta.a_2.l();
        }

        // This is null unless a product or application state matched, so callers receive null for
        // every other state.
        return purchaseResult;
    }
}
