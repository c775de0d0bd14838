package ru.evtatia.sdk.gui.widgetV2.shopping.card

/**
 * The icon kinds of a shopping card; ym_shopping_card_icon_type names them by ordinal.
 */
enum class ShoppingCardSmallIconViewType {
    PRIMARY,
    VECTOR
}
