/*
 * Test-tag strings that ItemVerticalDataView puts on its root, title and value, so UI tests can
 * find them.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

object ItemVerticalDataViewTestTags {
    const val VERTICAL_DATA_ROOT: String = "ItemVerticalDataView.root"
    const val VERTICAL_DATA_TITLE: String = "ItemVerticalDataView.title"
    const val VERTICAL_DATA_VALUE: String = "ItemVerticalDataView.value"
}
