/*
 * Test tag strings for a chip, its text and its close action.
 */
package ru.evtatia.sdk.guiCompose.views.chips

public object ChipTestTags {
    public const val CHIP: String = "Chip.chip"
    public const val CHIP_TEXT: String = "Chip.text"
    public const val CHIP_ACTION_CLOSE: String = "Chip.actionClose"
}
