package app.provider.callback

import app.dispatch5.DispatchCallback
import kotlin.jvm.internal.Lambda
import rustore.exception.RuStoreException
import ru.rustore.sdk.review.model.ReviewInfo

class ReviewCallbackHandler(
    private val callback: DispatchCallback,
    private val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            // Only mode 3 is a success carrying ReviewInfo. Every other mode expects a RuStoreException.
            3 -> callback.onSuccess(p1 as ReviewInfo)
            else -> callback.onError(p1 as RuStoreException)
        }
    }
}
