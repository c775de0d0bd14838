package ru.evtatia.sdk.guiCompose.views.listItems.constructor

/**
 * Only contentElement is required; side elements and onClick default to null, enabled to true, and
 * the divider to off.
 */
data class ListItemContent(
    val contentElement: ContentElement,
    val leftElement: LeftElement? = null,
    val rightElement: RightElement? = null,
    val enabled: Boolean = true,
    val hasDivider: Boolean = false,
    val onClick: (() -> Unit)? = null
)
