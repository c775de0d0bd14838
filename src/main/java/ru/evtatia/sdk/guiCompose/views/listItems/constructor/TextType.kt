package ru.evtatia.sdk.guiCompose.views.listItems.constructor

/**
 * Internal, so only code in this module can use these values.
 */
internal enum class TextType {
    PRIMARY,
    SECONDARY
}
