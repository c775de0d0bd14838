package com.yandex.mobile.ads.mediation.maticoo

import android.app.Activity
import com.quarilin.ads.mediation.base.MediatedAdRequestError
import com.quarilin.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.yandex.mobile.ads.mediation.interstitial.MaticooInterstitialAdapter
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An adapter loads through the SDK init, which fails without the SDK's server. */
@RunWith(RobolectricTestRunner::class)
class MaticooAdaptersInitFailureTest {
    private val events = LinkedBlockingQueue<String>()
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    private inline fun <reified T> listener(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        val error = args?.firstOrNull() as? MediatedAdRequestError
        events.add(m.name + (error?.let { " ${it.code} ${it.description}" } ?: ""))
        null
    } as T

    private fun next() = events.poll(5, TimeUnit.SECONDS)

    private fun extras(unit: String) = mapOf("composite_id" to "key/$unit")

    @Test
    fun interstitialInitFailureReachesFailure() {
        MaticooInterstitialAdapter().loadInterstitial(activity, listener<MediatedInterstitialAdapter.MediatedInterstitialAdapterListener>(), emptyMap<String, Any>(), extras("i1"))
        assertEquals("onInterstitialFailedToLoad 135 Init Request Error: no ad server", next())
    }
}
