/*
 * Captures one campaign's thick content so that boolean results can be combined with it through
 * static InAppMessageStreamManager methods, used either as a consumer or as a function.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import functional.ValueConsumer;
import functional.ValueFunction;

public final class p_2 implements ValueConsumer, ValueFunction {

    // Picks which stream manager callback apply() performs.
    public final int selector;

    public final CampaignProto$ThickContent content;

    public p_2(CampaignProto$ThickContent campaignProto$ThickContent, int i) {
        this.selector = i;
        this.content = campaignProto$ThickContent;
    }

    @Override
    public final void accept(Object obj) {
        // Ignores the selector and always passes the content and the flag to G.
        InAppMessageStreamManager.G(this.content, (Boolean) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 1 calls o; any other value calls C.
        switch (this.selector) {
            case 1:
                return InAppMessageStreamManager.o(this.content, (Boolean) obj);
            default:
                return InAppMessageStreamManager.C(this.content, (Boolean) obj);
        }
    }
}
