package app.spay

import androidx.viewbinding.ViewBinding

internal class DeprecatedSdkErrorFragment :
    BaseSpayFragment<ErrorViewState, SpayLayoutSdkVersionDeprecatedErrorBinding>() {

    override fun injectDependencies() {
        // With no injector set, userIdManager is left unassigned and nothing throws.
        ResponseConverter.injector?.let { injector ->
            userIdManager = injector.component.createUserIdManager()
        }
    }

    override fun onBeforeViewBound() {
        // Throws BindingErrors.notBound if called before the binding exists.
        val cardView = (binding ?: throw BindingErrors.notBound).spaySlsvdeCvToPaymentMethods
        val clickState = kotlin.jvm.internal.g0_2()
        cardView.setOnClickListener(kc.w0_2(clickState, this, 3))
    }

    override fun createViewBinding(): ViewBinding {
        return SpayLayoutSdkVersionDeprecatedErrorBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<*> {
        return ErrorViewState::class.java
    }
}
