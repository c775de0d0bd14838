/*
 * Describes an error to show, either as literal text or as a string resource, along with an
 * optional trace id and code; Parcelable so it can be passed in a Bundle.
 */
package com.obvator.welritec.paylibnative.ui.screens.paymenterror

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

internal sealed class ErrorDetails : Parcelable {

    /**
     * Both trace id and code are nullable in every subclass.
     */
    abstract val traceId: String?

    abstract val code: String?

    @Parcelize
    internal data class Text(
        val text: String,
        override val traceId: String?,
        override val code: String?,
    ) : ErrorDetails()

    @Parcelize
    internal data class ResId(
        @StringRes val stringResId: Int,
        override val traceId: String?,
        override val code: String?,
    ) : ErrorDetails()
}
