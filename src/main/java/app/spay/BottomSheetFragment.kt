/*
 * Hosts a payment bottom sheet whose inner content is one child fragment, swapped as view-model
 * flows emit. After the binding is created, three collectors run while the fragment is at least
 * started: payment state picks a handler or the confirmation screen, SDK readiness may raise an
 * error, and auth emissions replace the child. onSheetReady must add the placeholder child before
 * any swap, because replaceChildFragment reads the first child. Both dismiss paths report the
 * hidden state to the view model, and on a landscape display the dialog window is shrunk and
 * centered.
 */
package app.spay

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R

/**
 * Нижний шит.
 */
internal class BottomSheetFragment :
    BaseBottomSheetFragment<SdkPaymentViewModel, LayoutBinding>() {

    /**
     * Set only in injectDependencies, and only when the screen component exists; otherwise it
     * stays null.
     */
    private var stateHolder: ResponseConverter? = null

    private val compositeFlagsManager by lazy(StoredRecord.newFeatureConfig)

    /** @inheritdoc */
    override fun injectDependencies() {
        // When screenComponent is null the whole block is skipped, so neither dependency is
        // assigned.
        ResponseConverter.screenComponent?.run {
            userIdManager = module.buildTokenManager()
            stateHolder = ResponseConverter()
        }
    }

    /** @inheritdoc */
    override fun onBindingCreated() {
        val paymentStateWrapper = requireViewModel().screenStateFlow
        // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and starts a
        // new collection on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission is routed by its paymentFlow type; only the payment container
                // swaps the child, and it passes a tag, so a repeat with the same tag is ignored.
                paymentStateWrapper.collect { wrapper ->
                    when (val container = wrapper.paymentFlow) {
                        is PaymentFlow.InfoContainer -> handleInfo(container.data)
                        is PaymentFlow.PaymentErrorContainer -> handleErrorData(container.data)
                        is PaymentFlow.InfoProcessingContainer -> showSuccessOrProcessing()
                        is PaymentFlow.PaymentContainer ->
                            replaceChildFragment(
                                AwaitingForConfirmationFragment.create(
                                    array = wrapper.prepareScreensArray(), body = container.data
                                ), AwaitingForConfirmationFragment.TAG
                            )
                    }
                }
            }
        }

        val isSdkReadyFlow = requireViewModel().isSdkReadyFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                isSdkReadyFlow.collect { asDeferred ->
                    val message = RemoteConfigurationManager.AWAITING_FOR_CONFIRMATION_FEATURES_FLAG
                    val switch = switch(message)
                    // Only an explicit false readiness triggers the error, and only when switch
                    // returns non-null for the flag; null or true readiness does nothing.
                    if (switch != null && asDeferred != null && !asDeferred) {
                        handleErrorResponse(null)
                    }
                }
            }
        }

        // Null auth values are dropped, so only real fragments reach replaceChildFragment, which
        // gets no tag here.
        val authFlow = requireViewModel().authFlow
            .mapNotNull { it }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                authFlow.collect { replaceChildFragment(it) }
            }
        }
    }

    /** @suppress */
    override fun dismiss() {
        // Reports HIDDEN before the dialog closes; onDismiss reports it again from the dismissal
        // callback.
        requireViewModel().handleStatus(UiState.HIDDEN)
        super.dismiss()
    }

    /** @inheritdoc */
    override fun onSheetReady() {

        // This placeholder is what fragments[0] in replaceChildFragment relies on; with no child
        // there, that index throws.
        childFragmentManager.beginTransaction()
            .add(R.id.sbss_fcv_content, EmptyFragment())
            .addToBackStack("EmptyFragment")
            .commit()
    }

    /** @inheritdoc */
    override fun createBinding(): LayoutBinding {
        val view = layoutInflater.inflate(R.layout.spay_bottom_sheet_sdk, null, false)
        // missingId follows each lookup in turn, so the exception names the first required view
        // not found.
        var missingId = R.id.sbss_aciv_background
        val background = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (background != null) {
            missingId = R.id.sbss_fcv_content
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, missingId) != null) {
                missingId = R.id.sbss_include_indicator
                val indicator = ViewBindings.findChildViewById<View>(view, missingId)
                if (indicator != null) {
                    // The indicator is only type-checked; a wrong view type throws
                    // ClassCastException, and it is not kept in the binding.
                    indicator as AppCompatImageView
                    return LayoutBinding(view as ConstraintLayout, background)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /** @suppress */
    fun replaceChildFragment(fragment: BaseBindingFragment<*, *>, tag: String? = null) {
        // Skips the swap when the tags match, including when both are null, as with an untagged
        // new fragment over the untagged placeholder.
        if (childFragmentManager.fragments[0].tag == tag) return

        val currentFragment = childFragmentManager.fragments[0].requireView()
        childFragmentManager.beginTransaction().run {
            // Pairs the outgoing view, by its transition name, with the view of the same name in
            // the new fragment.
            addSharedElement(currentFragment, currentFragment.transitionName)
            setReorderingAllowed(true)
            // The transition gets 0 for a NoTransitionFragment and 600 for any other fragment.
            val animationPlatform = SharedElementTransition(if (fragment is NoTransitionFragment) 0L else 600L)
            fragment.sharedElementEnterTransition = animationPlatform
            replace(R.id.sbss_fcv_content, fragment, tag).commit()
        }
    }

    /** @inheritdoc */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(requireViewModel().enableOutsideTouchCancelling)

        // The sheet's frame is looked up once the dialog is shown, and the window is adjusted from
        // the show listener.
        dialog.setOnShowListener {
            (dialog as? BottomSheetDialog)?.run {
                findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )?.apply {
                    window?.updateDialogWindowParams(layoutParams)
                }
            }
        }
        return dialog
    }

    /** @suppress */
    private fun Window.updateDialogWindowParams(layout: ViewGroup.LayoutParams) {
        val displayMetrics = context.resources.displayMetrics
        // Only landscape changes anything: at 2400 by 1080 pixels the window takes the 360 and 480
        // dimension sizes and is centered; portrait keeps the default sheet.
        if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
            val maxWidth = resources.getDimensionPixelSize(R.dimen.input_bank_card_dimen_360)
            val maxHeight = resources.getDimensionPixelSize(R.dimen.input_bank_card_dimen_480)
            setLayout(maxWidth, maxHeight)
            // attributes is forced non-null; a null value throws here.
            val lp = attributes!!
            lp.gravity = Gravity.CENTER
            attributes = lp
            setBackgroundDrawableResource(R.drawable.spay_bg_rb16)
            // The sheet frame's own width is capped too, so it matches the narrowed window.
            layout.width = maxWidth
        }
    }

    /** @suppress */
    override fun onDismiss(dialog: DialogInterface) {
        requireViewModel().handleStatus(UiState.HIDDEN)
        super.onDismiss(dialog)
    }

}
