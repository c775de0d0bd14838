/*
 * Describes what a popup dialog shows, as a closed set of three variants that share an optional
 * image, title, description, action text and hide text. Two variants add rows: plain text items,
 * or items with an image, a title and an optional subtitle, each with optional click callbacks
 * that take an Int. Internal constructors keep creation inside this module.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.ui.graphics.painter.Painter

sealed interface PopupContent {

    /**
     * All five shared fields are nullable, and each variant defaults them to null.
     */
    val image: Painter?
    val title: String?
    val description: String?
    val actionText: String?
    val hideText: String?

    data class ListItem internal constructor(
        val value: CharSequence,
        val onClick: ((Int) -> Unit)? = null,
    )

    /**
     * The image is required here, unlike the popup-level image.
     */
    data class TitleListItem internal constructor(
        val image: Painter,
        val title: CharSequence,
        val onTitleClick: ((Int) -> Unit)? = null,
        val subtitle: CharSequence? = null,
        val onSubtitleClick: ((Int) -> Unit)? = null,
    )

    /**
     * A null content differs from an empty list.
     */
    data class ListContent internal constructor(
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null,
        val content: List<ListItem>? = null,
    ) : PopupContent

    data class TitleListContent internal constructor(
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null,
        val content: List<TitleListItem>? = null,
    ) : PopupContent

    /**
     * Has no row list, only the shared fields.
     */
    data class PromoContent internal constructor(
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null,
    ) : PopupContent
}
