package com.obvator.welritec.paylibnative.ui.utils.ext

import com.obvator.welritec.paylibnative.ui.screens.cards.viewobjects.CardViewObject
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardVO
import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty

/** The card as the cards list shows it, not yet selected. */
internal fun CardWithLoyalty.toCardViewObject(): CardViewObject =
    CardViewObject(CardVO(id, info, image, bankName), isSelected = false)
