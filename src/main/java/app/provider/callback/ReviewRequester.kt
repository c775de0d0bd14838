/*
 * Starts a review request for one ReviewInfo, with the mode choosing the path. Mode 0 binds a
 * ReviewServiceConnection, and the flow continues in its onServiceConnected. Mode 1 sends an
 * Intent that carries the application id and the ReviewInfo extras. Any other mode expects Unit
 * and wraps a mode 1 requester in a DeferredSource, so the intent path waits until that source
 * invokes it. In modes 0 and 1, an exception thrown while starting is caught and passed to the
 * callback's onError.
 */
package app.provider.callback

import android.content.Intent
import app.dispatch2.DispatchLambda
import app.dispatch5.DispatchCallback
import app.dispatch5.DeferredSource
import com.google.firebase.inappmessaging.internal.w_2
import kotlin.jvm.internal.Lambda
import ru.rustore.sdk.review.model.ReviewInfo

class ReviewRequester(
    private val router: Router,
    private val reviewInfo: ReviewInfo,
    private val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val callback = p1 as DispatchCallback
                val result = try {
                    // If applicationId is null, the !! throws here, and the catch below turns that
                    // into an onError call.
                    val connection = ReviewServiceConnection(
                        context = router.context,
                        payload = reviewInfo,
                        packageName = router.applicationId!!,
                        onSuccess = DispatchLambda(callback, 3),
                        onFailure = ReviewCallbackHandler(callback, 1)
                    )
                    Router.bindService(router.context, ReviewCallbackHandler(callback, 0), connection)
                    Result.success(Unit)
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    callback.onError(error)
                }
                Unit
            }
            1 -> {
                val callback = p1 as DispatchCallback
                val result = try {
                    val intent = Intent("ru.vk.store.RequestAppReview")
                    intent.putExtra("KEY_APPLICATION_ID", router.applicationId)
                    intent.putExtras(reviewInfo.toBundle())
                    com.bumptech.glide.f.C(router.context, intent, w_2(callback, 18))
                    Result.success(Unit)
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    callback.onError(error)
                }
                Unit
            }
            else -> {
                p1 as Unit
                // The new requester reuses the same router and ReviewInfo, and mode 1 makes it
                // take the intent path when invoked.
                val builder = ReviewRequester(router, reviewInfo, 1)
                DeferredSource(builder)
            }
        }
    }
}
