package ru.evtatia.sdk.auth

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData

@RunWith(RobolectricTestRunner::class)
class WaitConfirmationTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun sheetClosedWithOkIsNotClosedAgainWhenItsTimeComes() {
        val data = WaitConfirmationBottomSheetData(OffsetDateTime.now().plusSeconds(5))
        var shown by mutableStateOf(true)
        var closes = 0
        compose.setContent {
            if (shown) WaitConfirmationBottomSheet(data, rememberModalBottomSheetState()) { closes++; shown = false }
        }

        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        compose.waitForIdle()
        assertEquals(1, closes)
    }

    @Test
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun laterSheetCountsDownToItsOwnTime() {
        var data by mutableStateOf<WaitConfirmationBottomSheetData?>(WaitConfirmationBottomSheetData(OffsetDateTime.now().plusSeconds(5)))
        var closes = 0
        compose.setContent {
            data?.let { WaitConfirmationBottomSheet(it, rememberModalBottomSheetState()) { closes++; data = null } }
        }

        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        data = WaitConfirmationBottomSheetData(OffsetDateTime.now().plusSeconds(60))
        compose.waitForIdle()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        compose.waitForIdle()
        assertEquals(1, closes)
    }
}
