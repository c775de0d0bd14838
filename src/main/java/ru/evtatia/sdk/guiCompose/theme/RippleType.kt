/*
 * Lists the ripple variants that RippleTheme maps, one each, to a preset.
 */
package ru.evtatia.sdk.guiCompose.theme

enum class RippleType {
    Default,
    Inverse,
    Colored,
    AlwaysWhite,
    AlwaysBlack
}
