package com.yandex.mobile.ads.mediation.maticoo

import android.app.Activity
import com.quarilin.ads.mediation.base.initialize.MediatedAdapterInitializationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaticooInitializerTest {
    @Test
    fun initFailsWithoutActivityOrKeys() = runBlocking {
        val initializer = MaticooInitializer(MaticooInitState(CoroutineScope(Dispatchers.Unconfined)))
        suspend fun init(context: android.content.Context, extras: Map<String, String>) = initializer.initialize(context, extras)
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        val noActivity = init(RuntimeEnvironment.getApplication(), mapOf("composite_id" to "key/place"))
        assertEquals(2, (noActivity as MediatedAdapterInitializationResult.Failure).code)
        val noKeys = init(activity, mapOf("app_key" to "key"))
        assertEquals("Maticoo identifiers are null", (noKeys as MediatedAdapterInitializationResult.Failure).description)
    }
}
