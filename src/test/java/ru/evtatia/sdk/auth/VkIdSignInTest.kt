package ru.evtatia.sdk.auth

import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class VkIdSignInTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aLoginStepNeedingVkOpensVkIdWhoseCodeSignsIn() = signInThroughVkId(recreateHost = false)

    @Test
    fun vkIdCodeStillSignsInAfterTheHostIsRecreated() = signInThroughVkId(recreateHost = true)

    /** A login step opens VK ID; its code, handed back to the host (recreated first if asked), signs in the process that opened it. */
    private fun signInThroughVkId(recreateHost: Boolean) {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo.metaData =
            Bundle().apply { putString("ru.evtatia.sdk.auth.vkClientSecretKey", "vk-secret") }
        val server = SignInServer.start(0)
        server.setVkLogin(true)
        try {
            val scenario = ActivityScenario.launchActivityForResult<AuthEntryActivity>(EvtaTiaAuth.auth(context, Config(server.host())))
            lateinit var entry: Activity
            scenario.onActivity { entry = it }
            compose.waitUntil(10_000) { compose.waitForIdle(); shadowOf(entry).peekNextStartedActivityForResult() != null }
            val vkRequest = shadowOf(entry).nextStartedActivityForResult.intent
            assertEquals(VkIdActivity::class.java.name, vkRequest.component?.className)
            val process = server.lastStartedProcess()

            val vk = Robolectric.buildActivity(VkIdActivity::class.java, vkRequest).setup().get()
            compose.waitUntil(10_000) { compose.waitForIdle(); vk.isFinishing }
            if (recreateHost) {
                // The host is recreated while VK ID is open; the code comes back to the new one.
                scenario.recreate()
                scenario.onActivity { entry = it }
            }
            shadowOf(entry).receiveResult(vkRequest, shadowOf(vk).resultCode, shadowOf(vk).resultIntent)
            compose.waitUntil(10_000) { compose.waitForIdle(); entry.isFinishing }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertEquals(process, scenario.result.resultData.getStringExtra(EvtaTiaAuth.EXTRA_UID))
        } finally {
            server.setVkLogin(false)
        }
    }
}
