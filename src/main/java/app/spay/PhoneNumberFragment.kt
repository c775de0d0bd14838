package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import spay.sdk.domain.model.PayStrategy

class PhoneNumberFragment : BaseBindingFragment<PayStrategyViewModel, PhoneNumberBinding>() {

    override fun injectDependencies() {
        // If sharedM is null, userIdManager is left unset.
        ResponseConverter.sharedM?.let { this.userIdManager = it.module.createFacade() }
    }

    override fun getViewModelClass(): Class<PayStrategyViewModel> = PayStrategyViewModel::class.java

    override fun createViewBinding(): ViewBinding {
        return PhoneNumberBinding.inflate(layoutInflater)
    }

    override fun onRootReady() {
        // checkNotNull throws IllegalStateException when merchantData is null. The phone is
        // collected only while the lifecycle is at least STARTED.
        checkNotNull((viewModel.sessionRepository as SessionRepository).merchantData).phoneNumber.let { phone ->
            lifecycleScope.launch(
                block = LifecycleCollector(this, Lifecycle.State.STARTED, PhoneNumberFlowWrapper(MutableStateFlow(phone), 4), null, this, 18)
            )
        }
        lifecycleScope.launch(
            block = LifecycleCollector(this, Lifecycle.State.STARTED, viewModel.isProcessing, null, this, 5)
        )
    }

    override fun onBeforeViewBound() {
        val strategy = viewModel.sessionRepository.payStrategyFlow.stateFlow.value
        // The strategy is read once at bind time. Later strategy changes do not update the input
        // type here.
        binding!!.spayComponentInputPhone.inputType = if (strategy == PayStrategy.PayWithPhoneNumber) 0 else 2
        binding!!.spayComponentInputPhone.payStrategy = viewModel.payStrategy
        // Throws NullPointerException if the binding was not created yet.
        val phoneBinding = binding!!
        phoneBinding.continueButton.setOnClickListener(ActionClickListener(19, this, phoneBinding))
        phoneBinding.backButton.setOnClickListener(androidx.navigation.j(this, 26))
    }
}
