package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * The null contentDescription makes accessibility services treat this icon as decorative and skip
 * it.
 */
private val lambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_smallcircle_l),
        contentDescription = null,
        tint = YooTheme.colors.theme.icon.symbolDefault,
    )
}

// Renders nothing.
private val lambda2: @Composable () -> Unit = {
}
