package com.obvator.welritec.paylibdomain.impl.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Intent look-ups of the payment domain.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** The activities that can handle the intent; empty when no installed app can. */
    public static List<ResolveInfo> queryActivities(Context context, Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }
}
