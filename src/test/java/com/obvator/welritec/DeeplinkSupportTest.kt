/*
 * Shows that the bank deep-link check follows the package manager: the same link is unsupported
 * until an activity is registered to resolve an ACTION_VIEW intent for that exact URI, and the
 * same interactor then reports it supported. Because the interactor is made once, the check is
 * done on each call rather than when it is built.
 */
package com.obvator.welritec

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.obvator.welritec.paylibdomain.impl.deeplink.interactors.DeeplinkSupportInteractorImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeeplinkSupportTest {

    @Test
    fun bankLinkIsSupportedOnlyWhenAnInstalledAppOpensIt() {
        val context = RuntimeEnvironment.getApplication()
        val link = "bank100000000111://sbpay/pay?invoice=inv-1"
        val interactor = DeeplinkSupportInteractorImpl(context)
        assertFalse(interactor.isDeepLinkSupported(link))

        // A ResolveInfo with only a package and an activity name is enough to count as an app that
        // opens the link.
        val bankApp = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "bank.app"; name = "bank.app.PayActivity" }
        }
        shadowOf(context.packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)), bankApp)
        assertTrue(interactor.isDeepLinkSupported(link))
    }
}
