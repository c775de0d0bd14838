/*
 * Shows a user profile screen. The layout is inflated and each required view is checked before
 * being wrapped in a binding. Both buttons get click listeners, and once the root is ready the
 * view model's user and screen state flows are collected into that binding while the view is at
 * least started. Dependencies come from a holder component that may be absent. Start and stop are
 * reported to the view model as screen events.
 */
package app.spay

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R

internal class UserProfileFragment :
    BaseBindingFragment<UserProfileViewModel, UserProfileBinding>() {

    override fun onViewBound() {
        // Both listeners receive this same LongRef, so a value one stores there is seen by the
        // other; the trailing 0 and 1 tell the pay and quit handlers apart.
        val clicks = kotlin.jvm.internal.Ref.LongRef()
        binding.payButton.setOnClickListener(DebouncedClickListener(clicks, this, 0))

        binding.quitButton.setOnClickListener(DebouncedClickListener(clicks, this, 1))
    }

    override fun injectDependencies() {
        // When the holder has no component, nothing is assigned here and viewModelFactory keeps
        // whatever value it already had.
        val component = SpayComponentHolder.userProfileComponent
        if (component != null) {
            val module = component.module
            viewModelFactory = module.provideViewModelFactory()
            // The factory is taken from the module before initialize() is called on it.
            module.initialize()
        }
    }

    override fun onRootReady() {
        val context = requireContext()
        val profileBinding = binding
        val state = Lifecycle.State.STARTED

        // filterNotNull drops null states, so the binding is updated only once a non-null state
        // arrives.
        val userStateFlow = viewModel.userState.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and starts a
            // new collect when it returns, so state is not bound while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(state) {
                userStateFlow.collect { profileBinding.bindUserState(it, context) }
            }
        }

        val screenStateFlow = viewModel.screenState.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                screenStateFlow.collect { profileBinding.bindScreenState(it) }
            }
        }
    }

    /**
     * Calling onViewBound again replaces both click listeners with new ones that share a fresh
     * LongRef.
     */
    fun rebindViews() {
        onViewBound()
    }

    override fun createViewBinding(): UserProfileBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_user_profile, null, false)
        // id is set before each lookup, so when the chain falls through it holds the first missing
        // view. The image, card and mail views are only checked for presence and are not passed to
        // the binding.
        var id = R.id.spay_slup_aciv_info
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
            id = R.id.spay_slup_actv_info
            val infoText = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (infoText != null) {
                id = R.id.spay_slup_cv_info
                if (ViewBindings.findChildViewById<MaterialCardView>(view, id) != null) {
                    id = R.id.spay_slup_mb_btn_pay
                    val payButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                    if (payButton != null) {
                        id = R.id.spay_slup_mb_btn_quit
                        val quitButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                        if (quitButton != null) {
                            id = R.id.spay_slup_siv_user_icon
                            val userIcon = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                            if (userIcon != null) {
                                id = R.id.spay_slup_tv_user_mail
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    id = R.id.spay_slup_tv_user_name
                                    val userName = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (userName != null) {
                                        id = R.id.spay_slup_tv_user_phone
                                        val userPhone = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (userPhone != null) {
                                            // The cast throws ClassCastException if the inflated
                                            // root is not a ConstraintLayout.
                                            return UserProfileBinding(
                                                view as ConstraintLayout, infoText, payButton, quitButton,
                                                userIcon, userName, userPhone
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the quit button is missing, id still holds spay_slup_mb_btn_quit and the
        // message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onStart() {
        super.onStart()
        viewModel.onScreenEvent(MapProvider.SCREEN_STARTED)
    }

    override fun onStop() {
        // The stop event is sent before super.onStop(), the mirror of onStart, so the view model
        // hears it while the fragment is still started.
        viewModel.onScreenEvent(MapProvider.SCREEN_STOPPED)
        super.onStop()
    }


    override val viewModelClass: Class<UserProfileViewModel> =
        UserProfileViewModel::class.java
}
