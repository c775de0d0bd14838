/*
 * Shows a BNPL agreement page in a WebView under a header with a share icon and a return button,
 * and mirrors the fragment's start and stop to BnplDetailsViewModel. The view binding is built by
 * hand from the inflated layout. onBeforeViewBound sizes the content area, wires the click
 * listeners through onViewBound and configures the WebView. onRootReady collects three view-model
 * flows for the life of the view, and onStart and onStop send screen actions to the same view
 * model.
 */
package app.spay

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.billing.WebNavigationClient
import app.device.ParserHelper
import dispatch.SwitchHandler
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R

/**
 * The view model is taken from the base class and cast to BnplDetailsViewModel wherever it is
 * used.
 */
internal class BnplAgreementFragment : BaseBindingFragment<BnplDetailsViewModel, BnplAgreementBinding>() {

    /**
     * Set only in onBeforeViewBound, and only when the cast succeeds.
     */
    private var viewModel2: BnplDetailsViewModel? = null

    override fun onViewBound() {
        // Needs a binding from createViewBinding first; otherwise this throws before any listener
        // is set.
        val binding = binding ?: throw BindingErrors.notInitialized
        // setOnClickListener replaces any earlier listener, so calling this method again still
        // leaves one listener per view.
        binding.shareIcon.setOnClickListener(ActionClickListener(this, 0))
        binding.returnButton.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun injectDependencies() {
        // When screenComponent is null, userIdManager keeps whatever value it already had.
        ResponseConverter.screenComponent?.let {
            userIdManager = it.module.buildTokenManager()
        }
    }

    override fun onRootReady() {
        (viewModel as BnplDetailsViewModel).apply {
            // Each collector runs only while the fragment is at least STARTED and restarts when it
            // returns there. The last argument picks the handler: 1 for shareLink, 0 for
            // shareEvent, 2 for partsFlow.
            lifecycleScope.launch(
                block = LifecycleRepeatCollector(
                    this@BnplAgreementFragment, Lifecycle.State.STARTED, FlowWrapper(
                        shareLink, 4
                    ), null, this@BnplAgreementFragment, 1
                )
            )
            lifecycleScope.launch(
                block = LifecycleRepeatCollector(
                    this@BnplAgreementFragment, Lifecycle.State.STARTED, FlowWrapper(
                        shareEvent, 4
                    ), null, this@BnplAgreementFragment, 0
                )
            )
            lifecycleScope.launch(
                block = LifecycleRepeatCollector(
                    this@BnplAgreementFragment, Lifecycle.State.STARTED, FlowWrapper(
                        partsFlow, 4
                    ), null, this@BnplAgreementFragment, 2
                )
            )
        }
    }

    /**
     * This order matters: the container is sized and the listeners are wired before the WebView is
     * configured. A wrong view-model type goes to the else branch, and none of this setup runs.
     */
    override fun onBeforeViewBound() {
        val localViewModel = viewModel as? BnplDetailsViewModel
        if (localViewModel != null) {
            viewModel2 = localViewModel
            val binding1 = binding ?: throw BindingErrors.notInitialized
            val container = binding1.contentContainer
            // The content fills the screen height minus the return button's bottom margin. For
            // example, a 2400 px screen with a 96 px margin gives 2304 px.
            container.layoutParams.height = requireContext().resources.displayMetrics.heightPixels -
                    resources.getDimensionPixelSize(R.dimen.spay_bnpl_return_btn_bottom_margin)
            // Called here so the listeners are attached as part of this setup step.
            onViewBound()
            val binding2 = binding ?: throw BindingErrors.notInitialized
            val webView = binding2.webView
            webView.settings.apply {
                // JavaScript and file access are turned off before any page is loaded into the
                // view.
                javaScriptEnabled = false
                allowFileAccess = false
            }
            webView.apply {
                this.webChromeClient = WebChromeClient()
                this.webViewClient = WebNavigationClient(this@BnplAgreementFragment, 1)
            }
        } else {
            ParserHelper.throwIllegalState(
                "AgreementFragmentViewModel must implement UrlProcessInterface!"
            )
        }
    }

    override fun createViewBinding(): BnplAgreementBinding? {
        val rootView = layoutInflater.inflate(R.layout.spay_layout_bnpl_agreement, null, false)
        // id always holds the resource ID of the current lookup. When a lookup fails, the error
        // message names that first missing view.
        var id = R.id.spay_slba_apiv_share_icon
        val shareIcon = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id)
        if (shareIcon != null) {
            id = R.id.spay_slba_fl_header_container
            val headerContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, id)
            if (headerContainer != null) {
                // The root itself is the content container and is passed twice to the binding.
                val contentContainer = rootView as ConstraintLayout
                id = R.id.spay_slba_tv_btn_return_label
                val returnLabelText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)
                if (returnLabelText != null) {
                    id = R.id.spay_slba_tv_title
                    val titleText = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (titleText != null) {
                        id = R.id.spay_slba_cv_btn_return
                        val returnButton = ViewBindings.findChildViewById<CardView>(rootView, id)
                        if (returnButton != null) {
                            id = R.id.spay_slba_wv_content
                            val webView = ViewBindings.findChildViewById<WebView>(rootView, id)
                            if (webView != null) {
                                return BnplAgreementBinding(
                                    contentContainer,
                                    shareIcon,
                                    contentContainer,
                                    titleText,
                                    returnButton,
                                    webView
                                )
                            }
                        }
                    }
                }
            }
        }
        // For example, if the title is missing, id is still spay_slba_tv_title, and its full
        // resource name goes into the message.
        val missingId = rootView.resources.getResourceName(id)
        SwitchHandler.throwNullPointer("Missing required view with ID: $missingId")
        // Reached only if the call above returns.
        return null
    }

    /**
     * Names the same type that the rest of this fragment casts viewModel to.
     */
    override val viewModelClass: Class<BnplDetailsViewModel> get() {
        return BnplDetailsViewModel::class.java
    }

    override fun onStart() {
        super.onStart()
        (viewModel as BnplDetailsViewModel).onAction(PaymentStatusVariant.SCREEN_STARTED)
    }

    override fun onStop() {
        super.onStop()
        (viewModel as BnplDetailsViewModel).onAction(PaymentStatusVariant.SCREEN_STOPPED)
    }
}
