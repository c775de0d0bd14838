/*
 * Captures a stream manager and a string, so that each thick content passed to apply() is mapped
 * by a static InAppMessageStreamManager method together with both.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import functional.ValueFunction;

public final class q_2 implements ValueFunction {

    // Picks which stream manager callback apply() performs.
    public final int selector;

    public final InAppMessageStreamManager manager;

    public final String value;

    public q_2(InAppMessageStreamManager inAppMessageStreamManager, String str, int i) {
        this.selector = i;
        this.manager = inAppMessageStreamManager;
        this.value = str;
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 0 uses d; every other value uses p, each with the same captured string.
        switch (this.selector) {
            case 0:
                return InAppMessageStreamManager.d(this.manager, this.value, (CampaignProto$ThickContent) obj);
            default:
                return InAppMessageStreamManager.p(this.manager, this.value, (CampaignProto$ThickContent) obj);
        }
    }
}
