/*
 * Tag strings that EmptyStateView sets on its root column and on the title and subtitle, which
 * appear only when they are non-null.
 */
package ru.evtatia.sdk.guiCompose.views.emptystates

object EmptyStateViewTestTags {

    /**
     * Корневой контейнер
     */
    const val EMPTY_STATE_ROOT = "EmptyStateView.root"

    /**
     * Заголовок
     */
    const val EMPTY_STATE_TITLE = "EmptyStateView.title"

    /**
     * Описание
     */
    const val EMPTY_STATE_SMALL_SUBTITLE = "EmptyStateView.subtitle"

}
