/*
 * Test-tag strings that YooBottomNavigationView puts on each tab and its label.
 */
package ru.evtatia.sdk.guiCompose.views.navigation

internal object YooBottomNavigationViewTestTags {
    const val BOTTOM_NAVIGATION_ITEM = "YooBottomNavigationView.item"
    const val BOTTOM_NAVIGATION_ITEM_TEXT = "YooBottomNavigationView.itemText"
}
