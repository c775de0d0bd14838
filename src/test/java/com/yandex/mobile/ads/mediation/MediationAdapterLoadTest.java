/*
 * Loads an ad through three mediation adapters with parameters too incomplete to fill or start,
 * and checks that each reports exactly one failure callback carrying the expected error. The host
 * listeners are dynamic proxies that record each call's method name and first argument in calls,
 * and onlyFailure checks that a single entry of the right name is there. calls is an instance
 * field and JUnit makes a new instance for each test, so every test starts with an empty list.
 */
package com.yandex.mobile.ads.mediation;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;
import com.quarilin.ads.mediation.interstitial.MediatedInterstitialAdapter.MediatedInterstitialAdapterListener;
import com.quarilin.ads.mediation.nativeads.MediatedNativeAdapterListener;
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener;
import com.yandex.mobile.ads.mediation.chartboost.ChartboostInterstitialAdapter;
import com.yandex.mobile.ads.mediation.nativeads.VungleNativeAdapter;
import com.yandex.mobile.ads.mediation.rewarded.LevelPlayRewardedAdapter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mediation adapters report a failed load to the host's listener with the adapter's error. */
@RunWith(RobolectricTestRunner.class)
public class MediationAdapterLoadTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<Object[]> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T listener(Class<T> type) {
        // Records only the first argument, or null for a call with no arguments.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
            return null;
        });
    }

    private MediatedAdRequestError onlyFailure(String callback) {
        // Exactly one call, so a success callback or a repeated failure fails here.
        assertEquals(1, calls.size());
        assertEquals(callback, calls.get(0)[0]);
        // The first argument of the failure callback is the error.
        return (MediatedAdRequestError) calls.get(0)[1];
    }

    @Test
    public void chartboostLoadWithoutFillFailsWithMappedCode() {
        Map<String, String> extras = new HashMap<>();
        // Only composite_id is given in the server extras, and the load still ends in the no-fill
        // code.
        extras.put("composite_id", "app/signature");
        // An empty anonymous subclass of the adapter is loaded with empty local extras.
        new ChartboostInterstitialAdapter() {}.loadInterstitial(context,
                listener(MediatedInterstitialAdapterListener.class), Collections.emptyMap(), extras);
        assertEquals(t2.b_2.NO_AD_FOUND, onlyFailure("onInterstitialFailedToLoad").getCode());
    }

    @Test
    public void levelPlayLoadWithoutAppKeyFails() {
        // With both maps empty there is no appKey or instanceId, so the adapter fails with the
        // message checked below.
        new LevelPlayRewardedAdapter().loadRewardedAd(context, listener(MediatedRewardedAdapterListener.class),
                Collections.emptyMap(), Collections.emptyMap());
        assertEquals("IronSource SDK requires appKey/instanceId parameter to initialize",
                onlyFailure("onRewardedAdFailedToLoad").getDescription());
    }

    @Test
    public void vungleLoadWithoutIdsFailsWithInvalidParameters() {
        new VungleNativeAdapter().loadAd(context, listener(MediatedNativeAdapterListener.class),
                Collections.emptyMap(), Collections.emptyMap());
        // Missing ids give error code 2.
        assertEquals(2, onlyFailure("onAdFailedToLoad").getCode());
    }
}
