/*
 * Constant test tags for finding a button, its progress indicator and its text in UI tests.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

object ButtonTestTags {
    const val BUTTON = "Button.button"
    const val PROGRESS = "Button.progress"
    const val TEXT = "Button.text"
}
