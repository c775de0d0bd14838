package ru.evtatia.sdk.guiCompose.views.listItems.constructor

/**
 * The two text roles of a list item: primary and secondary.
 */
enum class TextType {
    PRIMARY,
    SECONDARY
}
