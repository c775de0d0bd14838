/*
 * Defines a circle with a round notch cut from its top-right area, plus a preview that fills a 40
 * dp box with white in that shape.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun CircleBadgeShapeSample() {
    Box(
        Modifier
            .size(40.dp)
            .background(
                color = Color.White,
                CircleNoticeBadgeShape
            )
    )

}

/**
 * A circle with a round notch cut at its top end, where a notice badge sits over an icon.
 */
val CircleNoticeBadgeShape: Shape = GenericShape { size, _ ->
    val circle = Path().apply { addOval(Rect(Offset.Zero, size)) }
    // The notch radius scales with the smaller side: a 40 by 40 size gives 12, so the notch centre
    // sits at (30.4, 9.6) and crosses the circle's edge.
    val notchRadius = size.minDimension * 0.3f
    val notch = Path().apply {
        addOval(Rect(Offset(size.width - notchRadius * 0.8f, notchRadius * 0.8f), notchRadius))
    }
    // Difference keeps only the part of the circle outside the notch.
    addPath(Path.combine(PathOperation.Difference, circle, notch))
}
