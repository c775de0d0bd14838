/*
 * Holds one shared rouble sign text; reading roubleSign before any call to setRoubleSign throws
 * IllegalStateException.
 */
package ru.evtatia.sdk.kassa.payments.extensions

import android.text.SpannableStringBuilder
import androidx.appcompat.app.AppCompatActivity
import kotlin.properties.Delegates

var roubleSign: CharSequence by Delegates.notNull()

fun AppCompatActivity.setRoubleSign() {
    roubleSign = SpannableStringBuilder().append('\u20bd')
}
