/*
 * Checks that formatDuration(125) gives 2 minutes and 5 seconds, and that ratingDelta for two
 * equal 1500 ratings is 16.
 */
package app.compose

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentsKtTest {
    @Test
    fun durationUnderAnHourAndEloDeltaOfEqualRatings() {
        assertEquals("02:05", formatDuration(125))
        assertEquals(16.0, ratingDelta(1500.0, 1500.0), 1e-9)
    }
}
