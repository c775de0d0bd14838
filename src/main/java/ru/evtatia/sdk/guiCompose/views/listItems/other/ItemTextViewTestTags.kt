/*
 * Internal test tags for the text list item; each one joins the shared prefix and a part name with
 * a dot.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object ItemTextViewTestTags {

    private const val BASE_LIST_ITEM_TEST_TAG = "ItemTextView"

    internal const val ITEM_TEXT_ROOT = "$BASE_LIST_ITEM_TEST_TAG.root"
    internal const val ITEM_TEXT_TITLE = "$BASE_LIST_ITEM_TEST_TAG.title"
    internal const val ITEM_TEXT_VALUE = "$BASE_LIST_ITEM_TEST_TAG.value"
}
