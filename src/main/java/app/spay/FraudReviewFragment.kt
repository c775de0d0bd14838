/*
 * Hosts a container that swaps in a child screen for each review state the view model emits. After
 * the root view is ready, a lifecycle-bound coroutine collects the view model's read-only flow and
 * passes each value to onReviewState. That method picks a fragment by the value's type and
 * replaces the container's content. shownMode is the state shared between calls and keeps an
 * unchanged mode from reloading its screen.
 */
package app.spay

import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R

class FraudReviewFragment: BaseBindingFragment<FraudMonScreen, FragmentContainerBinding>() {

    /**
     * Holds the mode whose screen is in the container now, and stays null until the first known
     * mode arrives.
     */
    private var shownMode: Any? = null

    override fun injectDependencies() {
        // If screenComponent is null, userIdManager is left unassigned.
        ResponseConverter.Companion.screenComponent?.let {
            userIdManager = it.module.buildTokenManager()
        }
    }

    override fun onRootReady() {
        val pullMetricDispatcher = FlowWrapper(viewModel.readOnlyFlow, 4)
        lifecycleScope.launch {
            // Collection runs only while the fragment is STARTED and restarts on each return to
            // STARTED, so a mode sent again after a restart is caught by the shownMode check.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pullMetricDispatcher.collect { onReviewState(it) }
            }
        }
    }


    override val viewModelClass: Class<FraudMonScreen>
        get() = FraudMonScreen::class.java

    override fun createViewBinding(): FragmentContainerBinding {
        val view: View = layoutInflater.inflate(R.layout.spay_fragment_fraud_review, null, false)
            ?: throw NullPointerException("rootView")
        // Throws ClassCastException if the layout's root is not a FragmentContainerView.
        return FragmentContainerBinding(view as FragmentContainerView)
    }

    /** Shows the check's screen in the container: the deny screen, or the block screen when the client is blocked. */
    private fun onReviewState(mode: Any?) {
        // A repeated equal mode returns early; null skips this check and then returns at the else
        // branch.
        if (mode != null && mode == shownMode) return
        val screen = when (mode) { is DenyMode -> FraudDenyFragment(); is DenyBlockMode -> FraudDenyBlockFragment(); else -> return }
        // Set only after a known mode is matched, so null or an unknown mode leaves both this
        // field and the container unchanged.
        shownMode = mode
        childFragmentManager.beginTransaction().replace(R.id.spay_fr_fcv_container, screen).commit()
    }

}
