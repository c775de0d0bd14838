/*
 * Wraps only the root view of spay_layout_empty; the binding exposes no child views.
 */
package app.spay

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** View binding of spay_layout_empty, the SDK's empty placeholder screen. */
class SpayLayoutEmptyBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates with no parent and without attaching, so the caller must add the root itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = SpayLayoutEmptyBinding(inflater.inflate(R.layout.spay_layout_empty, null, false))
    }
}
