/*
 * Sticker kinds whose ordinals, 0 to 3, are matched against the XML sticker type.
 */
package ru.evtatia.sdk.gui.widgetV2.sticker

internal enum class StickerViewType {
    CASHBACK,
    CREDIT,
    PERCENT,
    OFFER
}
