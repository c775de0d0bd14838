package com.obvator.welritec.paylibnative.ui.routing

import android.os.Parcelable
import com.obvator.welritec.paylibnative.ui.common.view.ActionButtonType
import kotlinx.parcelize.Parcelize

/** Where the error screen's button leads and how the button shows. */
@Parcelize
internal data class PaymentErrorAction(
    val routeTarget: RouteTarget,
    val buttonType: ActionButtonType,
) : Parcelable

/** Screen an error screen's button returns to; NONE: the button only closes the error. */
internal enum class RouteTarget {
    NONE,
    PAYMENT,
}
