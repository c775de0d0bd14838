/*
 * Parcelable bundle of everything the payment error screen needs.
 * PaymentErrorViewModel.setParameters stores the reason, action and start parameters from it and
 * reads the trace id from errorMessage. Only errorMessage, errorAction and errorReason have no
 * default, so callers must supply them.
 */
package com.obvator.welritec.paylibnative.ui.screens.paymenterror

import android.os.Parcelable
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.common.startparams.ScreenStartParameters
import com.obvator.welritec.paylibnative.ui.routing.PaymentErrorAction
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PaymentErrorFragmentParameters(
    val errorTitle: ErrorMessage? = null,
    val errorMessage: ErrorDetails,
    val errorAction: PaymentErrorAction,
    val errorCancellationAvailable: Boolean = true,
    val errorReason: PaymentResultStatus,
    val screenStartParameters: ScreenStartParameters? = null
) : Parcelable
