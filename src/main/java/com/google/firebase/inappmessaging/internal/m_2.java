/*
 * Adapts an ImpressionStorageClient into a one-argument consumer whose accept() hands the incoming
 * value to one of two static client methods.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import functional.ValueConsumer;

public final class m_2 implements ValueConsumer {

    // Picks which impression storage callback accept() performs.
    public final int selector;

    public final ImpressionStorageClient client;

    public m_2(ImpressionStorageClient impressionStorageClient, int i) {
        this.selector = i;
        this.client = impressionStorageClient;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 expects a CampaignImpressionList for a; any other value expects a Throwable
        // for c, and a value of the wrong type throws ClassCastException.
        switch (this.selector) {
            case 0:
                ImpressionStorageClient.a(this.client, (CampaignImpressionList) obj);
                return;
            default:
                ImpressionStorageClient.c(this.client, (Throwable) obj);
                return;
        }
    }
}
