package com.obvator.welritec.paylibnative.ui.common.startparams

import android.os.Parcelable

/** Parameters a screen is opened with. */
internal interface ScreenStartParameters : Parcelable
