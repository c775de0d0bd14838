package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.evtatia.sdk.kassa.payments.R

/** The failure screen's view model: the title it shows (the default pay error title). */
class PaymentErrorViewModel : BaseViewModel(null, null, null) {
    val stateFlow: StateFlow<Int> = MutableStateFlow(R.string.spay_pay_binding_default_error_title_text)
}
