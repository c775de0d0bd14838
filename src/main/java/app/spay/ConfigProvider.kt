package app.spay

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Loads the SDK's configuration for the payment sheet's view model; its context keeps the user's toggles. */
interface ConfigProvider {
    val context: Context

    fun launch(scope: CoroutineScope)
}
