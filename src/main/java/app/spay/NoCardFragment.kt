/*
 * Shows the no-card screen. createViewBinding inflates the layout and checks that its required
 * views exist, and onRootReady wires two view-model flows to a failure sound and to the header
 * text. onViewBound makes the cancel button close the activity. The view model type comes from
 * viewModelClass, and injectDependencies sets userIdManager from ResponseConverter.screenComponent
 * when that component is present.
 */
package app.spay

import android.media.MediaPlayer
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R

class NoCardFragment : BaseBindingFragment<NoCardViewModel, NoCardBinding>() {

    override fun createViewBinding(): NoCardBinding {
        // Inflated with no parent, so layout_ attributes on the layout's root element are not
        // applied.
        val rootView = layoutInflater.inflate(R.layout.spay_layout_no_card, null, false)
        // The image and content views are only checked for presence; they are not kept in
        // NoCardBinding.
        ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.spay_lnc_aciv_image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.spay_lnc_aciv_image
                )
            )
        ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.spay_lnc_actv_content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.spay_lnc_actv_content
                )
            )

        val headerText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.spay_lnc_actv_header)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.spay_lnc_actv_header
                )
            )

        val cancelButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.spay_lnc_mb_cancel) ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(
                R.id.spay_lnc_mb_cancel
            )
        )

        return NoCardBinding(
            rootView as ConstraintLayout, headerText, cancelButton
        )
    }

    override fun onRootReady() {
        // Local copy of binding, captured by the header-text lambda below.
        val binding = binding
        val state = Lifecycle.State.STARTED
        // Each true emission creates a new MediaPlayer that releases itself when playback
        // completes; false emissions do nothing.
        viewModel.screenEvent.collectUntilDestroyView(state) { if (it) MediaPlayer.create(requireContext(), R.raw.spay_failure_payment_sound).apply { setOnCompletionListener { player -> player.release() } }.start() }
        val mappedFlow = FlowWrapper(viewModel.payErrorText, 4)
        // A null error text leaves whatever the header currently shows.
        mappedFlow.collectUntilDestroyView(state) { if (it != null) binding.headerText.text = it }
    }

    override fun onViewBound() {
        // Cancel ends the whole hosting activity, not only this fragment.
        binding.cancelButton.setOnClickListener { requireActivity().finish() }
    }

    override val viewModelClass: Class<NoCardViewModel> = NoCardViewModel::class.java

    override fun injectDependencies() {
        // If screenComponent is null, userIdManager keeps its previous value.
        ResponseConverter.screenComponent?.let { bridge ->
            userIdManager = bridge.module.buildTokenManager()
        }
    }
}
