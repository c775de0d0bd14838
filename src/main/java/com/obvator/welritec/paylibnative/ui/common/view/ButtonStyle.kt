package com.obvator.welritec.paylibnative.ui.common.view

/** Look of an action button: background and text colors (color or theme attribute ids), an optional icon. */
internal data class ButtonStyle(
    val backgroundColor: Int,
    val foregroundColor: Int,
    val icon: Icon? = null,
) {
    /** Icon drawable (or theme attribute) id and the string id announced for it. */
    data class Icon(val icon: Int, val contentDescription: Int)
}
