/*
 * Holds an error message as either literal text or a string resource id; unlike ErrorDetails, it
 * has no trace id or code.
 */
package com.obvator.welritec.paylibnative.ui.screens.paymenterror

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

internal sealed class ErrorMessage : Parcelable {

    @Parcelize
    internal data class Text(
        val text: String,
    ) : ErrorMessage()

    @Parcelize
    internal data class ResId(
        @StringRes val stringResId: Int,
    ) : ErrorMessage()
}
