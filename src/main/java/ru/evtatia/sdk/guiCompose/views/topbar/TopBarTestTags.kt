package ru.evtatia.sdk.guiCompose.views.topbar

/**
 * UI tests find nodes by these values; the navigation tag exists only when a navigation painter is
 * passed.
 */
object TopBarTestTags {

    /**
     * Корневой тег для всего блока.
     */
    const val TOP_BAR_ROOT = "TopBar.root"

    /**
     * Тег поля заголовка.
     */
    const val TOP_BAR_TITLE = "TopBar.title"

    /**
     * Тег иконки навигации.
     */
    const val TOP_BAR_NAVIGATION = "TopBar.navigation"
}
