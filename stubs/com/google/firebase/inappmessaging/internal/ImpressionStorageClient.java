// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal l and m_2 (callbacks of the impression store) use.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

/** Keeps the impressions already shown; the stand-in holds them in memory only. */
public class ImpressionStorageClient {
    public CampaignImpressionList cached;

    /** The list was written after storing an impression: it becomes the cached list. */
    public static void f(ImpressionStorageClient client, CampaignImpressionList list) {
        client.cached = list;
    }

    /** The list was written after clearing impressions: it becomes the cached list. */
    public static void e(ImpressionStorageClient client, CampaignImpressionList list) {
        client.cached = list;
    }

    /** The list was read from storage: it becomes the cached list. */
    public static void a(ImpressionStorageClient client, CampaignImpressionList list) {
        client.cached = list;
    }

    /** Reading failed: the cache is dropped. */
    public static void c(ImpressionStorageClient client, Throwable error) {
        client.cached = null;
    }
}
