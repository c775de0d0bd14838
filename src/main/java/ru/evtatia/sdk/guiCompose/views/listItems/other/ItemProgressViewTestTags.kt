/*
 * Test tag strings for the progress list item; each one joins the shared prefix and a part name
 * with a dot.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

object ItemProgressViewTestTags {
    private const val BASE_LIST_ITEM_TEST_TAG = "ItemProgressView"

    const val ITEM_PROGRESS_ROOT = "$BASE_LIST_ITEM_TEST_TAG.root"
    const val ITEM_PROGRESS_TITLE = "$BASE_LIST_ITEM_TEST_TAG.title"
    const val ITEM_PROGRESS_VALUE = "$BASE_LIST_ITEM_TEST_TAG.value"
    const val ITEM_PROGRESS_SUBTITLE = "$BASE_LIST_ITEM_TEST_TAG.subtitle"
}
