/*
 * Three constant strings, each the view name, a dot, then the part of the view it marks.
 */
package ru.evtatia.sdk.guiCompose.views.emptystates

/**
 * Test tags for EmptyStateLargeView composable.
 */
object EmptyStateLargeViewTestTags {
    const val EMPTY_STATE_ROOT = "EmptyStateLargeView.root"
    const val EMPTY_STATE_TITLE = "EmptyStateLargeView.title"
    const val EMPTY_STATE_SUBTITLE = "EmptyStateLargeView.subtitle"
}
