/*
 * Sets up the order payment screen. It wires a horizontal carousel of amount items and a helper
 * hints list, turns button clicks into Action values for viewModel.handleAction, and mirrors view
 * model state flows onto views. onBeforeViewBound builds both adapters and then calls onViewBound
 * to attach the click listeners. onRootReady starts one collector per flow, and each collector
 * runs only while the fragment is at least STARTED. onStart and onStop report the bottom sheet
 * opening and closing.
 */
package app.spay

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class PaymentOrderFragment : BaseBindingFragment<PaymentOrderViewModel, PaymentOrderBinding>() {

    lateinit var amountAdapter: AmountAdapter
    lateinit var helperAdapter: HelperAdapter
    lateinit var stateHelper: IdleScrollTouchListener

    override val viewModelClass = PaymentOrderViewModel::class.java

    override fun injectDependencies() {
        // When the holder has no component, nothing is assigned here.
        SpaySdkComponentHolder.component?.let {
            val orderComponent = it.orderComponent
            viewModelFactory = orderComponent.viewModelFactory()
            orderComponent.initialize()
        }
    }

    override fun onBeforeViewBound() {
        stateHelper = IdleScrollTouchListener(
            1,
        )

        // Each delegate's position in this array is the index AmountAdapter uses as its view type
        // to pick it, so reordering the array changes which delegate an index selects.
        amountAdapter = AmountAdapter(
            arrayOf<ItemDelegate>(
                ItemBindingDelegate(
                    BnplPaymentItemInflater.INFLATE, 0
                ),
                ItemBindingDelegate(
                    WriteContinuation.INFLATE, 1
                ),
            )
        )

        // Менеджер создаётся с контекстом фрагмента, а не RecyclerView
        val manager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.amountRecycler.apply {
            layoutManager = manager
            adapter = amountAdapter

            // The page position reported by the snap helper reaches the view model as a
            // ClickOnPage action.
            val snapHelper = CarouselSnapHelper { position: Int ->
                viewModel.handleAction(Action.ClickOnPage(position))
            }
            snapHelper.attachToRecyclerView(this)
        }

        helperAdapter = HelperAdapter(
            diffCallback = HelperItemDiffCallback(),
            actionClickHandler = { action -> viewModel.handleAction(action) },
        )
        binding.helperRecycler.apply {
            // The helper hints collector reads this adapter back from the RecyclerView and casts
            // it to HelperAdapter, so it must stay set here.
            adapter = helperAdapter
        }

        // Click listeners are attached only after both adapters exist.
        onViewBound()
    }

    override fun onViewBound() {

        // Отмена оформления заказа
        binding.cancelButton.setOnClickListener {
            // Does nothing when the fragment has no host activity.
            activity?.finish()
        }

        // Оплата картой Долями
        binding.bnplButton.setOnClickListener {
            viewModel.handleAction(Action.RestartBnpl)
        }

        // Смена способа оплаты
        binding.cardSelectionButton.setOnClickListener {
            viewModel.handleAction(Action.ChooseAnotherWay)
        }

        // Оплата выбранным источником
        binding.payButton.setOnClickListener {
            viewModel.handleAction(Action.Pay.OnlyCardFunds())
        }

        binding.spasiboBtn.setListener(SpasiboButtonListener(this))
    }

    override fun onRootReady() {
        val context = requireContext()
        val binding = binding
        val state = Lifecycle.State.STARTED

        // filterNotNull drops null emissions, so views keep their last state until a real value
        // arrives. The flows without it are collected as they are.
        val compoundWalletFlow = viewModel.compoundWalletState.filterNotNull()
        lifecycleScope.launch {
            // repeatOnLifecycle starts collecting each time the lifecycle reaches STARTED and
            // cancels when it drops below, so no view is touched while stopped.
            repeatOnLifecycle(state) {
                // For example, true hides the client name and shows the compound wallet title and
                // client, and false does the reverse.
                compoundWalletFlow.collect { actual ->
                    binding.tvClientName.isVisible = !actual

                    binding.includeCompoundWallet.ciCompoundTitle.isVisible = actual
                    binding.includeCompoundWallet.ciCompoundClient.isVisible = actual
                }
            }
        }

        val cardSelectionFlow = viewModel.cardSelectionState
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // true shows the card selection button but makes it unclickable and hides the pay
                // button. false hides the selection button and shows the pay button.
                cardSelectionFlow.collect { actual ->

                    binding.cardSelectionButton.isGone = !actual

                    binding.payButton.isGone = actual
                    binding.cardSelectionButton.isClickable = !actual
                }
            }
        }

        val closeScreenFlow = viewModel.closeScreenEvent.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Any non-null event finishes the host activity.
                closeScreenFlow.collect {
                    activity?.finish()
                }
            }
        }

        val selectedCardFlow = viewModel.selectedCardState.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                selectedCardFlow.collect { actual ->
                    binding.includeSelectedCard.rsisContent.applyConstraintSet(actual)
                }
            }
        }

        val payButtonFlow = viewModel.payButtonState.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                payButtonFlow.collect { actual ->
                    binding.payButton.isEnabled = actual
                }
            }
        }

        val issuerFlow = viewModel.issuerState
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // true shows the issuer text and hides the selected card logo, and false does the
                // reverse.
                issuerFlow.collect { actual ->
                    binding.includeCompoundWallet.ciCompoundIssuerText.isVisible = actual
                    binding.includeSelectedCard.rsisItemLogo.isVisible = !actual
                }
            }
        }

        val issuerTextFlow = viewModel.issuerTextState.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                issuerTextFlow.collect { actual ->
                    binding.includeCompoundWallet.ciCompoundIssuerText.applyConstraintSet(actual)
                }
            }
        }

        val bnplGraphFlow = viewModel.bnplGraphState.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                bnplGraphFlow.collect { actual ->
                    binding.bnplGraph.setData(actual)
                }
            }
        }

        val userDataFlow = MappedFlow(viewModel.userDataState.filterNotNull(), 2)
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                userDataFlow.collect { actual ->
                    binding.sudcvUserData.suicClientIcon.loadUrlWithPlaceholder(actual)
                }
            }
        }

        val spasiboBonusesFlow = viewModel.spasiboBonusesState
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                spasiboBonusesFlow.collect { actual ->
                    binding.spasiboBtn.setData(actual)
                }
            }
        }

        val helperHintsFlow = viewModel.helperHintsState
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // The cast fails if any adapter other than HelperAdapter is installed.
                helperHintsFlow.collect { actual ->
                    (binding.helperRecycler.adapter as HelperAdapter).submitList(actual)
                }
            }
        }
    }

    override fun createViewBinding() = PaymentOrderBinding.inflate(layoutInflater, null, false)

    override fun onStart() {
        super.onStart()
        // Sent after super.onStart, and paired with the close action sent in onStop before
        // super.onStop.
        viewModel.handleAction(Action.BottomSheetLaunch)
    }

    override fun onStop() {
        viewModel.handleAction(Action.BottomSheetClosed)
        super.onStop()
    }
}
