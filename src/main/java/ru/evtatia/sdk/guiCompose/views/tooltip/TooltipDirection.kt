package ru.evtatia.sdk.guiCompose.views.tooltip

/**
 * Tooltip arrow direction.
 *
 */
enum class TooltipDirection {
    /**
     * Top points the arrow downwards and Bottom points it upwards.
     */
    Top,
    Bottom
}
