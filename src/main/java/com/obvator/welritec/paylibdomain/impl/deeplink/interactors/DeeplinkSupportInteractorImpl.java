/*
 * Answers whether a deeplink string can be opened by building a VIEW intent for it and checking
 * that at least one activity is reported for that intent.
 */
package com.obvator.welritec.paylibdomain.impl.deeplink.interactors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obvator.welritec.paylibdomain.api.deeplink.interactors.DeeplinkSupportInteractor;
import com.obvator.welritec.paylibdomain.impl.utils.IntentUtils;

public final class DeeplinkSupportInteractorImpl implements DeeplinkSupportInteractor {

    public final Context context;

    public DeeplinkSupportInteractorImpl(Context context) {
        this.context = context;
    }

    @Override // com.obvator.welritec.paylibdomain.api.deeplink.interactors.DeeplinkSupportInteractor
    public boolean isDeepLinkSupported(String deeplink) {
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
        Intent addFlags = new Intent("android.intent.action.VIEW", Uri.parse(deeplink)).addFlags(268435456);
        // True only when IntentUtils.queryActivities returns a non-empty list for the stored
        // context and this intent.
        return !IntentUtils.queryActivities(this.context, addFlags).isEmpty();
    }
}
