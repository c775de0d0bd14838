/*
 * Builds the triangle drawn as a tooltip's arrow, and the enum value picks whether its apex points
 * down or up.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Tooltip arrow shape.
 *
 * @param direction arrow position
 */
class TooltipArrowShape(private val direction: TooltipDirection) : Shape {
    /**
     * Ignores layoutDirection and density, because both triangles are symmetric and right-to-left
     * layouts need no mirroring.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path().apply {
            when (direction) {
                // Base on the top edge, apex at bottom centre: a 16x8 size gives (0,0), (8,8),
                // (16,0), and a new Path starts at the origin, so no moveTo is needed.
                TooltipDirection.Top -> {
                    lineTo(size.width / 2, size.height)
                    lineTo(size.width, 0f)
                    lineTo(0f, 0f)
                }
                // Base on the bottom edge, apex at top centre, so the arrow points up.
                TooltipDirection.Bottom -> {
                    moveTo(0f, size.height)
                    lineTo(size.width / 2, 0f)
                    lineTo(size.width, size.height)
                    lineTo(0f, size.height)
                }
            }
        }

        return Outline.Generic(path)
    }
}
