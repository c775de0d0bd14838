package com.obvator.welritec.paylibnative.ui.common.view

/** What a screen's button says. */
internal sealed class ButtonText {
    object Close : ButtonText()
}
