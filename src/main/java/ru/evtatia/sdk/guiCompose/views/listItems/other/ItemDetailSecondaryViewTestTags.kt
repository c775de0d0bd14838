/*
 * Holds the tag strings that ItemDetailSecondaryView attaches to its root, title, value and
 * subvalue, so UI tests can find each node.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

/**
 * Store test tags for UI tests in ItemDetailSecondaryView
 */
public object ItemDetailSecondaryViewTestTags {
    public const val ITEM_DETAIL_SECONDARY_ROOT: String = "ItemDetailSecondaryView.root"
    public const val ITEM_DETAIL_SECONDARY_VALUE: String = "ItemDetailSecondaryView.value"
    public const val ITEM_DETAIL_SECONDARY_SUB_VALUE: String = "ItemDetailSecondaryView.subvalue"
    public const val ITEM_DETAIL_SECONDARY_TITLE: String = "ItemDetailSecondaryView.title"
}
