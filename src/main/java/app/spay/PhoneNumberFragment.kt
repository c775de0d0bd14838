/*
 * Shows the merchant's phone number with a continue button and a back button. One step reads the
 * session's current pay strategy, sets the phone input from it and wires both buttons. The other
 * collects the phone and the processing state into the binding while the view is at least started.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import spay.sdk.domain.model.PayStrategy

class PhoneNumberFragment : BaseBindingFragment<PayStrategyViewModel, PhoneNumberBinding>() {

    override fun injectDependencies() {
        // If screenComponent is null, userIdManager is left unset.
        ResponseConverter.screenComponent?.let { this.userIdManager = it.module.buildTokenManager() }
    }

    override val viewModelClass: Class<PayStrategyViewModel> = PayStrategyViewModel::class.java

    override fun createViewBinding(): PhoneNumberBinding {
        return PhoneNumberBinding.inflate(layoutInflater)
    }

    override fun onRootReady() {
        // Throws if the interactor is not a SessionRepository or if it has no merchant data.
        checkNotNull((viewModel.interactor as SessionRepository).getMerchantData()).phoneNumber.let { phone ->
            FlowWrapper(MutableStateFlow(phone), 4).collectUntilDestroyView(Lifecycle.State.STARTED) { binding.showPhone(it, viewModel) }
        }
        // A null processing value turns loading off.
        viewModel.isProcessing.collectUntilDestroyView(Lifecycle.State.STARTED) { binding.continueButton.setLoading(it == true) }
    }

    override fun onBeforeViewBound() {
        val strategy = (viewModel.interactor as SessionRepository).payStrategyFlow.value
        // Only PayWithPhoneNumber gets input type 0; every other strategy gets 2.
        binding!!.spayComponentInputPhone.inputType = if (strategy == PayStrategy.PayWithPhoneNumber) 0 else 2
        binding!!.spayComponentInputPhone.payStrategy = viewModel.payStrategy
        // The listeners keep this captured binding instance.
        val phoneBinding = binding!!
        phoneBinding.continueButton.setOnClickListener { phoneBinding.sendPhone(viewModel) }
        // Back behaves like the system back press.
        phoneBinding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }
}
