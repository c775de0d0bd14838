/*
 * Lets the slider content composable be run again later: each instance holds every argument of one
 * SliderContent call and replays them when invoked with a composer.
 */
package app.swiperefresh

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import slider.SliderContent

// Restart block: runs the composable again with the arguments it captured.
class ContentLambda(
    private val state: SliderState,
    private val onDragStart: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val thickness: Float,
    private val alignment: Alignment,
    private val padding: PaddingValues,
    private val trackStyle: (SliderState, Float, Composer, Int) -> Unit,
    private val isRtl: Boolean,
    private val onValueChange: (Composer, Int) -> Unit,
    changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Kept from construction, because invoke receives its own changed value and ignores it.
     */
    private val capturedChanged: Int = changed

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Passes the captured arguments in their original order, along with the new composer and
        // the captured flags with bit 0 set; defaults is passed unchanged.
        SliderContent(
            state,
            onDragStart,
            modifier,
            enabled,
            thickness,
            alignment,
            padding,
            trackStyle,
            isRtl,
            onValueChange,
            composer,
            capturedChanged or 1,
            defaults,
        )
    }
}
