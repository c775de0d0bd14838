package com.obvator.welritec.paylibnative.ui.routing

import com.obvator.welritec.paylibnative.ui.common.view.ButtonText

/** A result screen's button: where it leads and what it says. */
internal data class ButtonAction(val type: ButtonActionType, val text: ButtonText)
