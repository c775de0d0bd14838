/*
 * Holds the test tag strings that UI tests use to find tip nodes.
 */
package ru.evtatia.sdk.guiCompose.views.tips

internal object TipTestTags {
    const val TIP_MESSAGE = "Tip.message"
    const val TIP_ROOT = "Tip.root"
}
