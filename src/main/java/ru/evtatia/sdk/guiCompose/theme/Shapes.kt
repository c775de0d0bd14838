package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Preview only: shows CircleNoticeBadgeShape as a 40dp white background so the badge outline can
 * be checked.
 */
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
