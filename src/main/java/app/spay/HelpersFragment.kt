/*
 * Builds a screen with two lists: a hint list and a list backed by one adapter made from three
 * item adapters, with spacing and swipe handling. Once the root is ready, it launches five
 * collectors in lifecycleScope, one for each of four wrapped view-model flows and one for the
 * loading flow, all tied to the STARTED state. Start and stop are reported to the view model as
 * screen events.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.launch

import ru.evtatia.sdk.kassa.payments.R

internal class HelpersFragment : BaseBindingFragment<HelpersViewModel, SpayLayoutHeplersBinding>() {

    /**
     * Backs spaySlhRvHelpers; lateinit and assigned in onBeforeViewBound, so reading it before
     * then throws.
     */
    lateinit var concatAdapter: AmountAdapter
    /**
     * Backs spaySlhRvHintHelper; also lateinit and assigned in onBeforeViewBound.
     */
    lateinit var adapter: HintHelperItemAdapter

    override val viewModelClass = HelpersViewModel::class.java

    override fun onBeforeViewBound() {
        adapter = HintHelperItemAdapter(DiffCallback(1), ClickHandler(this, 0))
        (binding ?: throw BindingErrors.notBound).spaySlhRvHintHelper.also { hintHelper ->
            hintHelper.adapter = adapter
            hintHelper.addOnItemTouchListener(IdleScrollTouchListener(0))
        }
        concatAdapter = AmountAdapter(arrayOf(
            BatchContinuation2(ClickHandler(this, 1)),
            SpayHelperItemAdapter(ClickHandler(this, 4)),
            InAppMessageAdapter(ClickHandler(this, 2))
        ))
        (binding ?: throw BindingErrors.notBound).spaySlhRvHelpers.also { recyclerView ->
            recyclerView.adapter = concatAdapter
            // The spacing is the spay_8dp dimension converted to whole pixels for the current
            // screen density.
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    recyclerView.context.resources.getDimensionPixelSize(R.dimen.spay_8dp)
                )
            )
            // Only the helpers list gets swipe handling; the hint list does not.
            val callback = ResponseConverter()
            SwipeHelperCallback(callback).attachToRecyclerView(recyclerView)
        }
    }

    override fun createViewBinding(): SpayLayoutHeplersBinding =
        SpayLayoutHeplersBinding.inflate(layoutInflater)

    override fun onViewBound() {
        (binding ?: throw BindingErrors.notBound).spaySlhMbCancel
            .setOnClickListener(androidx.navigation.j(this, 23))
    }

    override fun onRootReady() {
        val context = requireContext()
        // Read once here, so the loading collector keeps this binding instance instead of reading
        // the property again later.
        val viewBinding = binding ?: throw BindingErrors.notBound
        // All five collectors share this state, and each runs in its own coroutine, so one flow
        // never waits on another.
        val lifecycleState = Lifecycle.State.STARTED

        val stateFlow = FlowWrapper(viewModel.stateFlow, 4)
        lifecycleScope.launch {
            LifecycleFlowCollectLambda(this@HelpersFragment, lifecycleState, stateFlow, this@HelpersFragment, 0).run()
        }
        val paymentsFlow = FlowWrapper(viewModel.paymentsFlow, 4)
        lifecycleScope.launch {
            LifecycleFlowCollectLambda(this@HelpersFragment, lifecycleState, paymentsFlow, this@HelpersFragment, 1).run()
        }
        val counterFlow = FlowWrapper(viewModel.counterFlow, 4)
        lifecycleScope.launch {
            LifecycleFlowCollectLambda(this@HelpersFragment, lifecycleState, counterFlow, this@HelpersFragment, 3).run()
        }
        val emptyFlow = FlowWrapper(viewModel.emptyFlow, 4)
        lifecycleScope.launch {
            LifecycleFlowCollectLambda(this@HelpersFragment, lifecycleState, emptyFlow, this@HelpersFragment, 2).run()
        }
        // Unlike the four flows above, the loading flow is passed unwrapped, and its collector
        // also gets the binding and context.
        val loadingFlow = viewModel.loadingFlow
        lifecycleScope.launch {
            LifecycleBindingCollectLambda(this@HelpersFragment, lifecycleState, loadingFlow, viewBinding, context, 1).run()
        }
    }

    override fun injectDependencies() {
        // Without a screen component, neither the token manager is built nor inject() is called.
        ResponseConverter.screenComponent?.let { injector ->
            injector.module.also { component ->
                userIdManager = component.buildTokenManager()
                component.inject()
            }
        }
    }

    override fun onStart() {
        // super.onStart() runs first, so the view model gets STARTED after the base class has done
        // its start work.
        super.onStart()
        viewModel.onScreenEvent(
            ScreenEvent.STARTED
        )
    }

    override fun onStop() {
        // Here too the base class stops first and STOPPED is reported afterwards.
        super.onStop()
        viewModel.onScreenEvent(
            ScreenEvent.STOPPED
        )
    }
}
