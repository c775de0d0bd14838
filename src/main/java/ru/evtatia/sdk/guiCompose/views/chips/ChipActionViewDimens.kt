package ru.evtatia.sdk.guiCompose.views.chips

import androidx.compose.ui.unit.dp

/**
 * The close icon of an action chip: a fixed size inside the chip's circle.
 */
internal val ChipActionViewCloseIconSize = 16.dp
