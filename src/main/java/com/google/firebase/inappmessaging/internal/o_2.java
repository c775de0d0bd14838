/*
 * Adapts an InAppMessageStreamManager into a consumer, a function and a predicate; each call
 * passes the captured manager and the incoming value to a static InAppMessageStreamManager method,
 * with the selector choosing which.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import functional.ValueConsumer;
import functional.ValueFunction;
import functional.ValuePredicate;

public final class o_2 implements ValueConsumer, ValueFunction, ValuePredicate {

    // Picks which stream manager callback each entry point performs.
    public final int selector;

    public final InAppMessageStreamManager manager;

    public o_2(InAppMessageStreamManager inAppMessageStreamManager, int i) {
        this.selector = i;
        this.manager = inAppMessageStreamManager;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 passes the fetched response to B; any other value passes it to v.
        switch (this.selector) {
            case 0:
                InAppMessageStreamManager.B(this.manager, (FetchEligibleCampaignsResponse) obj);
                return;
            default:
                InAppMessageStreamManager.v(this.manager, (FetchEligibleCampaignsResponse) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Here 1 maps a String through e; 0 and every other value map thick content through c.
        switch (this.selector) {
            case 1:
                return InAppMessageStreamManager.e(this.manager, (String) obj);
            default:
                return InAppMessageStreamManager.c(this.manager, (CampaignProto$ThickContent) obj);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Ignores the selector: every instance filters through r.
        return InAppMessageStreamManager.r(this.manager, (CampaignProto$ThickContent) obj);
    }
}
