/*
 * Tag strings that EmptyStateSmallView sets on its root box and title text, for UI tests.
 */
package ru.evtatia.sdk.guiCompose.views.emptystates

object EmptyStateSmallViewTestTags {

    /**
     * Корневой контейнер
     */
    const val EMPTY_STATE_SMALL_ROOT = "EmptyStateSmallView.root"

    /**
     * Заголовок
     */
    const val EMPTY_STATE_SMALL_TITLE = "EmptyStateSmallView.title"

}
