package com.obvator.welritec.paylibnative.ui.screens.cards.viewobjects

import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardVO

/** A saved card in the cards list and whether it is the one chosen for payment. */
internal data class CardViewObject(
    @get:JvmName("getCardVO") val card: CardVO,
    val isSelected: Boolean,
)

/** Marks the card with selectedId as chosen and every other card as not. */
internal fun markSelected(items: List<CardViewObject>, selectedId: String): List<CardViewObject> =
    items.map { it.copy(isSelected = it.card.id == selectedId) }
