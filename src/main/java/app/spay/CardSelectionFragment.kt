/*
 * Shows the card-selection screen. It inflates a layout with order-sum texts and a card list, and
 * fills the list through an AmountAdapter built from three item delegates. The view model's state
 * and selected-card flows go to that adapter only while the view is at least STARTED. The noCards
 * and noInternet flags swap this fragment's container for another screen. The adapter field is
 * shared state: onBeforeViewBound sets it and the collectors started in onRootReady use it, so it
 * must be set before either flow emits.
 */
package app.spay

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R

internal class CardSelectionFragment : BaseBindingFragment<CardSelectionViewModel, PublishStateTask>() {
  /**
   * Set in onBeforeViewBound; any read before that throws UninitializedPropertyAccessException, as
   * lateinit does.
   */
  private lateinit var adapter: AmountAdapter

  override fun injectDependencies() {
    // Dependencies come from the static screenComponent on ResponseConverter; while it is still
    // null, nothing is assigned here.
    val component = ResponseConverter.screenComponent
    if (component != null) {
      val module = component.module
      userIdManager = module.buildTokenManager()
      module.buildOrderManager()
    }
  }

  override fun onRootReady() {
    val binding = this.binding ?: throw BindingErrors.notInitialized
    val context = requireContext()
    run {
      val stateFlow = viewModel.stateFlow
      val wrappedStateFlow = FlowWrapper(stateFlow, 4)
      viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on each return, so state renders again when the fragment comes back; the scope belongs
        // to the view, so it ends with the view.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          wrappedStateFlow.collect { state ->
            adapter.renderState(state, binding, context)
          }
        }
      }
    }
    // Same pattern as the state flow: each emitted card goes to adapter.updateSelection.
    run {
      val selectedCardFlow = viewModel.selectedCardFlow
      val wrappedCardFlow = FlowWrapper(selectedCardFlow, 4)
      viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          wrappedCardFlow.collect { card ->
            adapter.updateSelection(card)
          }
        }
      }
    }
    viewModel.noCards.collectUntilDestroyView(Lifecycle.State.STARTED) {
      // id is this fragment's own container id, so the replacement takes this screen's place; no
      // back-stack entry is added, so Back does not return here.
      if (it) parentFragmentManager.beginTransaction().replace(id, NoCardFragment()).commit()
    }
    viewModel.noInternet.collectUntilDestroyView(Lifecycle.State.STARTED) {
      // Unlike the no-cards case, this replacement is added to the back stack, so Back brings the
      // card list again.
      if (it) parentFragmentManager.beginTransaction().replace(id, NoInternetFragment()).addToBackStack(null).commit()
    }
  }

  override fun onBeforeViewBound() {
    // The cast throws if someLoader holds null or a non-Boolean value; the flag is read again for
    // the bonus delegate below.
    val canSel = viewModel.someLoader.value as Boolean
    val action = ActionLambda(this, 13)
    val cardsDelegate = CardListAdapterDelegate(canSel, action)


    val headerDelegate = ItemBindingDelegate(CardHeaderBindingInflater.inflateFunction, 2)

    val canSel2 = viewModel.someLoader.value as Boolean
    val array = arrayOf<AdapterDelegate>(cardsDelegate, headerDelegate, BonusItemDelegate(canSel2))

    val adapter = AmountAdapter(array)
    this.adapter = adapter
    val binding = this.binding ?: throw BindingErrors.notInitialized
    binding.rvCardsList.adapter = adapter
  }

  override fun createViewBinding(): PublishStateTask? {
    // Inflated with no parent and without attaching, so the root stands alone until it is returned
    // in the binding.
    val inflated: View = layoutInflater.inflate(R.layout.spay_layout_card_selection, null, false)


      // Required views are checked in this order: order sum, old order sum, title, card list. The
      // first one missing reports its resource name; for example, a layout without the list ends
      // in the message for spay_slcs_rv_cards_list.
      val viewId = R.id.spay_slcs_actv_order_sum
            val viewRef1 = ViewBindings.findChildViewById<AppCompatTextView>(inflated, viewId)
        if (viewRef1 != null) {
                val orderSumOldView = ViewBindings.findChildViewById<AppCompatTextView>(inflated, R.id.spay_slcs_actv_order_sum_old)
                if (orderSumOldView != null) {
                  val titleView = ViewBindings.findChildViewById<AppCompatTextView>(inflated, R.id.spay_slcs_actv_title)
                    if (titleView != null) {
                      // Throws ClassCastException if the layout's root element is not a
                      // ConstraintLayout.
                      val rootLayout = inflated as ConstraintLayout
                      val cardsListView = ViewBindings.findChildViewById<RecyclerView>(inflated, R.id.spay_slcs_rv_cards_list)
                        if (cardsListView != null) {
                            return PublishStateTask(
                                root = rootLayout,
                                mtTvOrderSum = viewRef1,
                                mtTvOrderSumOld = orderSumOldView,
                                rvCardsList = cardsListView,
                            )
                        } else {
                            SwitchHandler.throwNullPointer(
                                "Missing required view with ID: ${inflated.resources.getResourceName(
                                    R.id.spay_slcs_rv_cards_list
                                )}"
                            )
                        }
                    } else {
                        SwitchHandler.throwNullPointer(
                            "Missing required view with ID: ${inflated.resources.getResourceName(
                                R.id.spay_slcs_actv_title
                            )}"
                        )
                  }
                } else {
                  SwitchHandler.throwNullPointer(
                      "Missing required view with ID: ${inflated.resources.getResourceName(
                          R.id.spay_slcs_actv_order_sum_old
                      )}"
                  )
              }
            } else {
              SwitchHandler.throwNullPointer(
                  "Missing required view with ID: ${inflated.resources.getResourceName(viewId)}"
              )
            }
    // Reached only if SwitchHandler.throwNullPointer returns instead of throwing.
    return null

  }

  override val viewModelClass = CardSelectionViewModel::class.java

  override fun onStart() {
    super.onStart()
    // Every start sends LoadingState3.ErrorState to the view model, and every stop below sends
    // Stopped.
    viewModel.onEvent(LoadingState3.ErrorState)
  }

  override fun onStop() {
    super.onStop()
    viewModel.onEvent(LoadingState3.Stopped)
  }
}
