/*
 * Shows a buy-now-pay-later offer screen and passes user input and flow updates between its views
 * and BnplOfferViewModel. Clicks, checkbox toggles, plan selection and the start and stop
 * lifecycle are all sent to the view model as events. The view model's plan, button and text flows
 * redraw the plan list, the apply button, the total and which views are hidden. The approval and
 * loading flows are handed on as fragment results for a parent screen to read.
 */
package app.spay

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import ru.evtatia.sdk.kassa.payments.R

class BnplOrderFragment : BaseBindingFragment<BnplOfferViewModel, SlobBnplOrderBinding>() {

    override fun injectDependencies() {
        // When screenComponent is null, userIdManager is left unassigned.
        ResponseConverter.screenComponent?.let { userIdManager = it.module.buildTokenManager() }
    }

    override val viewModelClass: Class<BnplOfferViewModel> = BnplOfferViewModel::class.java

    override fun createViewBinding(): SlobBnplOrderBinding =
        SlobBnplOrderBinding.inflate(layoutInflater, null, false)

    override fun onBeforeViewBound() {
        binding.slobChckAgreementConditions.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEvent(ApprovalToggled(isChecked))
        }
        // Calls onViewBound directly, so the button listeners are attached in the same pass as the
        // checkbox listener.
        onViewBound()
    }

    override fun onViewBound() {
        with(binding) {
            // Both buttons send a click to the view model: mainButtonClick for the apply button,
            // secondaryButtonClick for the decline button.
            lobMbApplyPaymentInInstallments.setOnClickListener { viewModel.onEvent(BnplOfferAction.mainButtonClick) }
            lobMbDeclinePaymentInInstallments.setOnClickListener { viewModel.onEvent(BnplOfferAction.secondaryButtonClick) }
        }
    }


    override fun onStart() {
        super.onStart()
        // Sent after super.onStart(); onStop sends the matching disappeared event after
        // super.onStop().
        viewModel.onEvent(BnplOfferAction.appeared)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEvent(BnplOfferAction.disappeared)
    }

    override fun onRootReady() {
        // Each plan emission builds a new adapter. The interval is passed both as the plural
        // quantity and as its format argument, so an interval of 2 picks the plural form and
        // prints 2.
        FlowWrapper(viewModel.planState, 4).subscribeWithLifecycle { offerInfo ->
            val paymentPlanViews = offerInfo.terms.map { paymentPlan ->
                SUIPaymentWaySlobModel(
                    paymentCount = paymentPlan.paymentCount,
                    paymentPeriod = resources.getQuantityString(
                        R.plurals.spay_sdk_sbnpl_payment_period,
                        paymentPlan.paymentInterval,
                        paymentPlan.paymentInterval
                    ),
                    daysBetweenFirstAndLastPayment = resources.getQuantityString(
                        R.plurals.spay_sdk_sbnpl_payment_days_between_first_and_last,
                        paymentPlan.daysBetweenFirstAndLastPayment,
                        paymentPlan.daysBetweenFirstAndLastPayment
                    ),
                    onPaymentPlanSelected = {
                        viewModel.onEvent(GetBnplOfferStateVariant.GetBnplOfferItemPlanEvent(paymentItem = paymentPlan))
                    }
                )
            }
            binding.slobRvBnplPaymentCount.adapter =
                SBnplPaymentWaysAdapter().apply { submitList(paymentPlanViews) }
            // The decoration is added only on the first emission; later emissions reuse the
            // existing one, so the spacing does not stack up.
            if (binding.slobRvBnplPaymentCount.itemDecorationCount == 0) {
                binding.slobRvBnplPaymentCount.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spay_bnpl_payment_ways_spacing)))
            }
        }
        FlowWrapper(viewModel.buttonState, 4).subscribeWithLifecycle { buttonState ->
            binding.lobMbApplyPaymentInInstallments.text = buttonState.buysTitle
            binding.lobMbApplyPaymentInInstallments.isEnabled = buttonState.isEnabled
            binding.lobMbApplyPaymentInInstallments.updateProgressIndicator(show = buttonState.showProgress)
        }
        FlowWrapper(viewModel.textState, 4).subscribeWithLifecycle { textState ->
            binding.slobActvAgreementConditions.text = textState.agreementConditionsLabel
            // paintPrice gets the view's current layout and line count along with the total.
            binding.slobActvTotal.paintPrice(
                price = textState.total,
                layout = binding.slobActvTotal.layout,
                lineCount = binding.slobActvTotal.lineCount,
            )
        }
        // A second subscription to planState that only sets which views are hidden.
        FlowWrapper(viewModel.planState, 4).subscribeWithLifecycle { planState ->
            with(binding) {
                slobActvAgreementConditions.isGone = planState.agreementConditionsIsHide
                slobChckAgreementConditions.isGone = planState.agreementConditionsIsHide
                lobMbDeclinePaymentInInstallments.isGone = planState.declineIsHide
                slobActvCommission.isGone = planState.commissionIsHide
            }
        }

        // A non-null plan shows the commission with that plan's comment, even if planState hid it;
        // a null plan leaves the view as it is. Whichever of these two flows emits last decides
        // whether the commission is visible.
        viewModel.selectedPlan.subscribeWithLifecycle { plan ->
            plan?.let {
                with(binding.slobActvCommission) {
                    isGone = false
                    text = it.comment
                }
            }
        }

        viewModel.approvalFlag.subscribeWithLifecycle {
            // The same key names both the fragment result and its bundle entry; loading below is
            // sent the same way.
            setFragmentResult(BnplResultManager.ResultKeys.APPLY_RESULT_KEY, bundleOf(BnplResultManager.ResultKeys.APPLY_RESULT_KEY to it))
        }

        viewModel.loading.subscribeWithLifecycle {
            setFragmentResult(BnplResultManager.ResultKeys.LOADING_RESULT_KEY, bundleOf(BnplResultManager.ResultKeys.LOADING_RESULT_KEY to it))
        }
    }
}
