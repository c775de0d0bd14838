/*
 * Builds a new Handler on the main looper on each invocation.
 */
package app.threading

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : Function0<Handler> { override fun invoke(): Handler = Handler(Looper.getMainLooper()) }
