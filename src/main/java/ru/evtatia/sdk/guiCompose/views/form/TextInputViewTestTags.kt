/*
 * Groups constant string identifiers for the root, field, error and action parts of a text input
 * view.
 */
package ru.evtatia.sdk.guiCompose.views.form

object TextInputViewTestTags {
    const val TEXT_INPUT_ROOT = "TextInputView.root"
    const val TEXT_INPUT_FIELD = "TextInputView.field"
    const val TEXT_INPUT_ERROR = "TextInputView.error"
    const val TEXT_INPUT_ACTION = "TextInputView.action"
}
