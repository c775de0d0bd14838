package app.spay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.ParameterizedType
import spay.sdk.RedirectActivity
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult

/**
 * Base of the SDK's bottom sheets, written from BottomSheetFragment: the view model comes from the
 * host activity's factory (as for BaseBindingFragment), the view from [createBinding]; the sheet
 * reports a failed flow to the host app's callback and closes.
 */
abstract class BaseBottomSheetFragment<VM : BaseViewModel, B : ViewBinding> : BottomSheetDialogFragment() {
    private var viewModel: VM? = null
    var userIdManager = DeviceKeyProvider(null)

    abstract fun injectDependencies()

    abstract fun createBinding(): B

    open fun onBindingCreated() = Unit

    open fun onSheetReady() = Unit

    /** The sheet's dialog theme, whatever the host activity's theme. */
    override fun getTheme() = com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog

    fun requireViewModel(): VM = viewModel ?: throw IllegalStateException("$this has no view model")

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = (requireActivity() as RedirectActivity).viewModelFactory
        if (factory == null) {
            handleErrorResponse(MerchantError.UnexpectedError("Ошибка внутренних компонентов SPaySdk"))
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        viewModel = ViewModelProvider(this, factory)[type].also { it.closeCallback = { dismissAllowingStateLoss() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSheetReady()
        onBindingCreated()
    }

    /** A remote feature switch by name, or null when the configuration has none. */
    fun switch(name: String): Any? = RemoteConfigurationManager.switches[name]

    /** The payment ended with the gateway's info: the host app learns nothing more, the sheet closes. */
    fun handleInfo(data: Any?) = dismissAllowingStateLoss()

    /** The payment went through or is being processed: the sheet's work is done. */
    fun showSuccessOrProcessing() = dismissAllowingStateLoss()

    fun handleErrorData(data: Any?) = handleErrorResponse(data as? MerchantError)

    /** Reports the failure to the host app's callback and ends the SDK's screens. */
    fun handleErrorResponse(error: MerchantError?) {
        ResponseConverter.paymentResultCallback?.invoke(PaymentResult.Error(userIdManager.getOrCreateKeyUuid(),
            "000000000000", error ?: MerchantError.UnexpectedError("SPaySdk")))
        requireActivity().finish()
    }
}
