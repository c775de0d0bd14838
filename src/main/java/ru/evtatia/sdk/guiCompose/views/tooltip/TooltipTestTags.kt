/*
 * Test tag strings for the tooltip's root, message and action nodes.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip

internal object TooltipTestTags {
    internal const val TOOLTIP_ROOT = "Tooltip.root"
    internal const val TOOLTIP_MESSAGE = "Tooltip.message"
    internal const val TOOLTIP_ACTION = "Tooltip.action"
}
