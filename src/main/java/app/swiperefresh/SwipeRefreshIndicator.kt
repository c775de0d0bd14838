package app.swiperefresh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * The pull-to-refresh disc: it follows the drag offset of state, grows with it when scale is set,
 * fills its arc up to refreshTriggerDistance and spins while state is enabled (refreshing).
 */
@Composable
fun SwipeRefreshIndicator(
    state: SliderState,
    refreshTriggerDistance: Float,
    scale: Boolean = false,
    color: Color,
    backgroundColor: Color,
    shape: Shape
) {
    val progress = (state.getPosition() / refreshTriggerDistance).coerceIn(0f, 1f)
    Box(
        Modifier.size(40.dp).graphicsLayer {
            translationY = state.getPosition() - size.height
            if (scale) {
                scaleX = progress
                scaleY = progress
            }
        }.background(backgroundColor, shape),
        contentAlignment = Alignment.Center
    ) {
        if (state.getEnabled()) {
            CircularProgressIndicator(Modifier.size(24.dp), color = color, strokeWidth = 2.5.dp)
        } else {
            CircularProgressIndicator(progress, Modifier.size(24.dp), color = color, strokeWidth = 2.5.dp)
        }
    }
}
