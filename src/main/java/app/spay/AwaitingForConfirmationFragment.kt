package app.spay

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** The sheet's screen while the payment waits for the user's confirmation. */
class AwaitingForConfirmationFragment : BaseBindingFragment<AwaitingForConfirmationViewModel, ViewBinding>() {
    override val viewModelClass = AwaitingForConfirmationViewModel::class.java

    override fun injectDependencies() = Unit

    override fun createViewBinding(): ViewBinding {
        val view: View = layoutInflater.inflate(R.layout.spay_layout_awaiting_confirmation, null, false)
        return ViewBinding { view }
    }

    override fun onViewBound() {
        viewModel.body?.let { binding.root.findViewById<TextView>(R.id.spay_lac_tv_body).text = it.toString() }
    }

    companion object {
        const val TAG = "AwaitingForConfirmationFragment"

        /** The screen for the payment [body]; its view model comes with it. */
        fun create(array: Array<String>, body: Any?) = AwaitingForConfirmationFragment().apply {
            viewModelFactory = ViewModelFactory2(mapOf(AwaitingForConfirmationViewModel::class.java to ij.a_2 { AwaitingForConfirmationViewModel(array, body) }))
        }
    }
}
