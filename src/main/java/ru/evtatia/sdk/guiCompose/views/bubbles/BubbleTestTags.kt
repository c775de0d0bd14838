/*
 * Holds a constant test tag for finding a bubble's text in UI tests.
 */
package ru.evtatia.sdk.guiCompose.views.bubbles

object BubbleTestTags {
    const val BUBBLE_TEXT = "Bubble.text"
}
