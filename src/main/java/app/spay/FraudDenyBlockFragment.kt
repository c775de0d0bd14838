package app.spay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import collectors.BindingRepeatJob
import flows.MappedFlow
import kotlinx.coroutines.launch

internal class FraudDenyBlockFragment : BaseBindingFragment<DenyBlockViewModel, SpayLayoutFraudDenyBlockBinding>() {

    override fun getViewModelClass(): Class<DenyBlockViewModel> = DenyBlockViewModel::class.java

    override fun injectDependencies() {
        // With no module, injection is skipped and userIdManager keeps whatever value it had.
        LibraryFacade.module?.let {
            userIdManager = it.component.provideUserIdManager()
        }
    }

    override fun onRootReady() {
        val viewBinding = binding
        val stateFlow = MappedFlow(viewModel.stateFlow, 4)
        val state = Lifecycle.State.STARTED
        // Launched in lifecycleScope, so the job is cancelled when the fragment is destroyed.
        lifecycleScope.launch(
            block = BindingRepeatJob(this, state, stateFlow, null, viewBinding, 28)
        )
    }

    override fun onViewBound() {
        binding.run {
            spayFdbMbReturnToShop.setOnClickListener { viewModel.onReturnToShopClick() }
        }
    }

    override fun createViewBinding(): SpayLayoutFraudDenyBlockBinding =
        SpayLayoutFraudDenyBlockBinding.inflate(layoutInflater)

    /**
     * onStop sends OnPause and onStart sends OnStart, so the view model gets one pair per visible
     * period.
     */
    override fun onStop() {
        super.onStop()
        viewModel.onDenyEvent(LibraryFacade.OnPause)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onDenyEvent(LibraryFacade.OnStart)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only after the base class has handled view creation.
        onViewBound()
    }
}
