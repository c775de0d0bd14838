/*
 * Base fragment that ties a view model and a view binding to the fragment lifecycle. onAttach runs
 * the subclass injector first. onCreate then picks the injected factory or the host activity's
 * factory to build the view model; with neither, it reports an error result to the registered
 * callback and finishes the activity. onCreateView takes the subclass's binding and returns its
 * root. Each later lifecycle callback pushes a fixed UiState into the view model, and the flow
 * helpers collect values only while the view is alive.
 */
package app.spay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import spay.sdk.RedirectActivity
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult

/**
 * Subclasses supply viewModelClass, createViewBinding and injectDependencies; the final lifecycle
 * overrides can't be replaced, so per-screen setup goes through the open hooks.
 */
abstract class BaseBindingFragment<VM : BaseViewModel, B : ViewBinding> : Fragment() {

    lateinit var viewModel: VM
    /** Set by a screen's own injector; without it the host activity's factory builds the view model. */
    var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Set only in onCreateView; binding throws BindingErrors.notInitialized while this is null.
     */
    private var _binding: B? = null
    val binding: B get() = _binding ?: throw BindingErrors.notInitialized

    abstract val viewModelClass: Class<VM>
    open fun createViewBinding(): B? = null

    open fun onBeforeViewBound() = Unit
    open fun onViewBound() = Unit

    open fun onRootReady() = Unit

    lateinit var userIdManager: DeviceKeyProvider

    abstract fun injectDependencies()

    final override fun onAttach(context: Context) {
        // Runs before super.onAttach so viewModelFactory and userIdManager are set by the time
        // onCreate reads them.
        injectDependencies()
        super.onAttach(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An injected factory wins; otherwise the host must be a RedirectActivity, or the cast
        // throws.
        val factory = viewModelFactory ?: (requireActivity() as RedirectActivity).viewModelFactory
        if (factory != null) {
            viewModel = ViewModelProvider(
                this,
                factory
            )[viewModelClass]
            viewModel.handleStatus(UiState.CONTENT)
            return
        } else {
            // userIdManager must already be set by injectDependencies, or reading it throws; with
            // no callback registered, nothing is reported and the activity just finishes.
            ResponseConverter.paymentResultCallback?.let { callback ->
                callback.invoke(
                    PaymentResult.Error(
                        userIdManager.getOrCreateKeyUuid(),
                        "000000000000",
                        MerchantError.UnexpectedError("Ошибка внутренних компонентов SPaySdk")
                    )
                )
            }
            (requireActivity() as RedirectActivity).finish()
            return
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = createViewBinding()
        _binding = viewBinding
        // A null from createViewBinding fails here with BindingErrors.missingBinding, so every
        // subclass must override it.
        val view = (viewBinding ?: throw BindingErrors.missingBinding).root
        onRootReady()

        return view
    }

    final override fun onDestroy() {
        super.onDestroy()
        // An uninitialised view model means onCreate took the no-factory path, so the activity is
        // finished instead of a state being reported.
        when (::viewModel.isInitialized) {
            false -> requireActivity().finish()
            true -> viewModel.handleStatus(UiState.EMPTY)
        }
    }

    final override fun onPause() {
        super.onPause()
        // The lifecycle maps to fixed states: start LOADING, resume ERROR, pause DISABLED, stop
        // SUCCESS; each call needs the view model built in onCreate.
        viewModel.handleStatus(UiState.DISABLED)
    }

    final override fun onResume() {
        super.onResume()
        viewModel.handleStatus(UiState.ERROR)
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleStatus(UiState.LOADING)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleStatus(UiState.SUCCESS)
    }

    /** Collects the flow while the view is at least in [state]; stops with the view. */
    fun <T> Flow<T>.collectUntilDestroyView(state: Lifecycle.State, action: suspend (T) -> Unit) {
        // repeatOnLifecycle cancels collection below state and restarts it on return, and the
        // scope ends with the view.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(state) { collect { action(it) } } }
    }

    /** Collects the flow's values from STARTED on, skipping null (a state not there yet). */
    fun <T> Flow<T?>.subscribeWithLifecycle(action: suspend (T) -> Unit) = collectUntilDestroyView(Lifecycle.State.STARTED) { it?.let { v -> action(v) } }

    /**
     * Same as collectUntilDestroyView, with null values passed through.
     */
    fun <T> Flow<T>.onEachSafe(state: Lifecycle.State, action: suspend (T) -> Unit) = collectUntilDestroyView(state, action)

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onBeforeViewBound always runs before onViewBound; overriders must call super to keep
        // both hooks.
        onBeforeViewBound()
        onViewBound()
    }
}
