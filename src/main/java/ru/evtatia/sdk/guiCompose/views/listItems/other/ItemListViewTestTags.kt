/*
 * Holds constant tag strings for the item list's root and title elements.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

internal object ItemListViewTestTags {
    const val ITEM_LIST_ROOT = "ItemListView.root"
    const val ITEM_LIST_TITLE = "ItemListView.title"
}
