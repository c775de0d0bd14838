package com.obvator.welritec.paylibnative.ui.common.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a screen's action button shows. */
internal sealed class ActionButtonType : Parcelable {

    /** No button. */
    @Parcelize
    object ButtonHiddenState : ActionButtonType()

    /** The check of the payment can be run again. */
    @Parcelize
    object Retry : ActionButtonType()

    /** The payment went through; pressing the button goes back. */
    @Parcelize
    object SuccessState : ActionButtonType()
}
