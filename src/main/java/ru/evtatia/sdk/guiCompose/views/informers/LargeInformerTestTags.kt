/*
 * Holds test tag strings that LargeInformerViewContent attaches to its title, icon, subtitle and
 * action button.
 */
package ru.evtatia.sdk.guiCompose.views.informers

object LargeInformerTestTags {
    const val ROOT = "LargeInformer.root"
    const val SUBTITLE = "LargeInformer.subtitle"
    const val ACTION = "LargeInformer.action"
    const val TITLE = "LargeInformer.title"
    const val ADDITIONAL_ICON = "LargeInformer.additionalIcon"
}
