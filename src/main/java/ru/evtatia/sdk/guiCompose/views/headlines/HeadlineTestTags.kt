/*
 * Holds constant string tags, each prefixed "Headline.", that name a headline's root, icon, text
 * and action parts.
 */
package ru.evtatia.sdk.guiCompose.views.headlines

public object HeadlineTestTags {
    public const val HEADLINE_ROOT: String = "Headline.root"
    public const val HEADLINE_ICON: String = "Headline.icon"
    public const val HEADLINE_TEXT: String = "Headline.text"
    public const val HEADLINE_ACTION: String = "Headline.action"
}
