package app.spay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle

internal class FraudDenyBlockFragment : BaseBindingFragment<DenyBlockViewModel, SpayLayoutFraudDenyBlockBinding>() {

    override val viewModelClass: Class<DenyBlockViewModel> = DenyBlockViewModel::class.java

    override fun injectDependencies() {
        // With no module, injection is skipped and userIdManager keeps whatever value it had.
        ResponseConverter.screenComponent?.let {
            userIdManager = it.module.buildTokenManager()
        }
    }

    override fun onRootReady() {
        val viewBinding = binding
        val stateFlow = FlowWrapper(viewModel.stateFlow, 4)
        val state = Lifecycle.State.STARTED
        // Collected in the view's lifecycleScope, so the job is cancelled when the view is destroyed.
        stateFlow.collectUntilDestroyView(state) { viewBinding.show(it) }
    }

    override fun onViewBound() {
        binding.run {
            spayFdbMbReturnToShop.setOnClickListener { viewModel.onReturnToShopClick() }
        }
    }

    override fun createViewBinding(): SpayLayoutFraudDenyBlockBinding =
        SpayLayoutFraudDenyBlockBinding.inflate(layoutInflater)

    /**
     * onStop sends SCREEN_STOPPED and onStart sends SCREEN_STARTED, so the view model gets one pair
     * per visible period.
     */
    override fun onStop() {
        super.onStop()
        viewModel.onDenyEvent(StateOwner2.SCREEN_STOPPED)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onDenyEvent(StateOwner2.SCREEN_STARTED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only after the base class has handled view creation.
        onViewBound()
    }
}
