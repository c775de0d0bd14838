/*
 * Shows a fraud-check decline screen. The title comes from a fraud-check result read through a
 * Provider, the message from the view model's form state, and a button moves on to card selection.
 * injectDependencies may swap that Provider for one from the screen component; otherwise it reads
 * the view model's SDK state. onStart and onStop report appearance and disappearance to the view
 * model, and form-state collection runs only while the view is at least STARTED.
 */
package app.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Provider
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

internal class FraudDenyFragment : BaseBindingFragment<FraudCheckViewModel, JsonPayload>() {

    /**
     * Read on each get, so the default reaches the view model only when a form state arrives;
     * injectDependencies may replace it.
     */
    private var restoredState: Provider<*> = Provider { viewModel.sdkState.fraudMonResultMode.fraudMonCheckResult }

    override fun onRootReady() {
        val binding = binding
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null states are skipped and each state rewrites both texts; the title cast
                // throws unless the provider yields a non-null FraudMonCheckResult.
                viewModel.formState
                    .filterNotNull().collect { state ->
                        binding.actvTitle.text = (restoredState.get() as FraudMonCheckResult)?.status
                        // The form's state is its ScreenData; any other type throws
                        // ClassCastException.
                        with(state as ScreenData) {
                            // The form's decline text, else its plain text.
                            binding.actvMessage.text = declineText ?: text
                        }
                    }
            }
        }
    }

    override fun createViewBinding(): JsonPayload {
        val view = layoutInflater.inflate(R.layout.spay_layout_fraud_deny, null, false)
        // id always holds the last id looked up, so the exception below names the first required
        // view that is missing.
        var id = R.id.spay_fd_actv_message
        val actvMessage = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
        if (actvMessage != null) {
            id = R.id.spay_fd_actv_title
            val actvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (actvTitle != null) {
                id = R.id.spay_fd_llc_container
                if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
                    // The container lookup only confirms the view exists; the inflated root itself
                    // must be a LinearLayoutCompat or this cast throws.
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

    override val viewModelClass: Class<FraudCheckViewModel> get() {
        return FraudCheckViewModel::class.java
    }

    override fun onStart() {
        super.onStart()
        // Called after super so the base class has finished its own start handling first.
        viewModel.onViewStateChanged(ResponseConverter.VIEW_APPEARED)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onViewStateChanged(ResponseConverter.VIEW_DISAPPEARED)
    }

    override fun onViewBound() {
        binding.mbToPaymentMethods.setOnClickListener {
            // id is this fragment's container id, so the card screen takes its place; the
            // transaction is not added to the back stack.
            parentFragmentManager.beginTransaction().replace(id, CardSelectionFragment()).commit()
        }
    }

    override fun injectDependencies() {
        // With no screen component the default provider over the view model state stays in use.
        ResponseConverter.screenComponent?.let { restoredState = it.module.savedState() }
    }

}
