/*
 * Internal test tags for the switch list item, each formed as prefix, dot, part, for example
 * ItemSwitch.switch.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

internal object ItemSwitchTestTags {
    private const val BASE_LIST_ITEM_TEST_TAG = "ItemSwitch"

    const val ITEM_SWITCH_ROOT = "$BASE_LIST_ITEM_TEST_TAG.root"
    const val ITEM_SWITCH_SWITCH = "$BASE_LIST_ITEM_TEST_TAG.switch"
    const val ITEM_SWITCH_TITLE = "$BASE_LIST_ITEM_TEST_TAG.title"
}
