/*
 * Defers one impression storage step: it captures an ImpressionStorageClient and a
 * CampaignImpressionList and, when run() is invoked, forwards both to a static
 * ImpressionStorageClient method chosen by the selector.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import functional.Action;

public final class l implements Action {

    // Picks which impression storage callback run() performs.
    public final int selector;

    public final CampaignImpressionList impressionList;

    public final ImpressionStorageClient client;

    public l(ImpressionStorageClient impressionStorageClient, CampaignImpressionList campaignImpressionList, int i) {
        this.selector = i;
        this.client = impressionStorageClient;
        this.impressionList = campaignImpressionList;
    }

    @Override
    public final void run() {
        // Only 0 is distinguished: it calls f, and every other selector, negatives included, calls
        // e.
        switch (this.selector) {
            case 0:
                ImpressionStorageClient.f(this.client, this.impressionList);
                return;
            default:
                ImpressionStorageClient.e(this.client, this.impressionList);
                return;
        }
    }
}
