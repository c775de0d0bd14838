// Stand-in for the myTracker SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.my.tracker.obfuscated;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

/** Collects the product details of the billing library for tracking. */
public class m0_2 {
    public final List details = new ArrayList();

    /** Keeps the details when the query succeeded (response code 0). */
    public static void a(m0_2 tracker, BillingResult result, List list) {
        if (result != null && result.getResponseCode() == 0 && list != null) tracker.details.addAll(list);
    }
}
