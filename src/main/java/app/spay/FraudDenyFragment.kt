package app.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

class FraudDenyFragment : BaseBindingFragment<FraudCheckViewModel, JsonPayload>() {

    override fun observeState() {
        // Captures the current binding, so the collector keeps the one present at launch.
        val binding = binding
        lifecycleScope.launch {
            // Collection restarts each time the fragment reaches STARTED and stops when it falls
            // below it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.formState
                    .collectFirstAndThen(binding) { (binding, state) ->
                        binding.actvTitle.text = (restoredState.get() as FraudMonCheckResult)?.status?.toPebbleLine()
                        // The state must be CheckFraudStage1; any other type throws
                        // ClassCastException.
                        with(state as CheckFraudStage1) {
                            // Prefers cause and falls back to causeMsg; if both are null the
                            // message is cleared.
                            binding.actvMessage.text = fraudCheckResultParams.cause?.toPebbleLine()
                                ?: fraudCheckResultParams.causeMsg?.toPebbleLine()
                        }
                    }
            }
        }
    }

    /**
     * Each lookup sets id before it runs, so the exception names the first required view that is
     * missing.
     */
    override fun createViewBinding(): JsonPayload {
        val view = layoutInflater.inflate(R.layout.spay_layout_fraud_deny, null, false)
        var id = R.id.spay_fd_actv_message
        val actvMessage = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
        if (actvMessage != null) {
            id = R.id.spay_fd_actv_title
            val actvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (actvTitle != null) {
                id = R.id.spay_fd_llc_container
                if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
                    // The inflated view itself is the root and must be a LinearLayoutCompat.
                    val root = view as LinearLayoutCompat
                    id = R.id.spay_fdb_mb_to_payment_methods
                    val mbToPaymentMethods = ViewBindings.findChildViewById<MaterialButton>(view, id)
                    if (mbToPaymentMethods != null) {
                        return JsonPayload(root, actvMessage, actvTitle, mbToPaymentMethods)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getModelClass(): Class<FraudCheckViewModel> {
        return FraudCheckViewModel::class.java
    }

    override fun onStart() {
        super.onStart()
        viewModel.onViewStateChanged(ResponseConverter.screenStarted)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onViewStateChanged(ResponseConverter.screenStopped)
    }

    override fun initListeners() {
        binding.mbToPaymentMethods.setOnClickListener {
            findNavController().navigate(
                AddNewCard2Directions.toFraudDenyFragmentToPaymentMethodFragment(
                    paymentMethods = null,
                    paymentMethodUnbindId = null
                )
            )
        }
    }

    override fun restoreState() {
        // Without an active session, restoredState keeps its previous value.
        ResponseConverter.activeSession?.let { restoredState = it.module.savedState() }
    }

}
