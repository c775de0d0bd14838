/*
 * Exposes the LaunchTask2 constructor as an eight-argument function value. Its Function8 type
 * matches what AdComponentHolder's adApiCallbacks supplier returns, so createLoader can build a
 * LaunchTask2 from the holder's shared components. FunctionReferenceImpl keeps the reference
 * metadata, and invoke only forwards its arguments.
 */
package app.ads2

import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function8
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RendererFactoryReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity,
    owner,
    name,
    signature,
    flags), Function8<AdUnitLoader, AdUnitRenderer, Handler, AtomicReference<AppRequest?>,
    ScheduledExecutorService, AdApiCallbackSender, Session, Base64Wrapper, Any> {

    /**
     * Each call constructs a new LaunchTask2, passing the arguments in the same order they arrive.
     */
    override fun invoke(
        loader: AdUnitLoader,
        renderer: AdUnitRenderer,
        handler: Handler,
        reference: AtomicReference<AppRequest?>,
        service: ScheduledExecutorService,
        callbackSender: AdApiCallbackSender,
        session: Session,
        base64Wrapper: Base64Wrapper,
    ): Any = LaunchTask2(loader, renderer, handler, reference, service, callbackSender, session, base64Wrapper)

    companion object {
        // One shared reference. Arity 8 matches the constructor's parameter count, and "<init>"
        // plus the JVM descriptor, which ends in V for a void return, name the constructor.
        @JvmField
        val factory = RendererFactoryReference(
            8,
            LaunchTask2::class.java,
            "<init>",
            "<init>(Lcom/chartboost/sdk/internal/AdUnitManager/loaders/AdUnitLoader;Lcom/chartboost/sdk/internal/AdUnitManager/render/AdUnitRenderer;Landroid/os/Handler;Ljava/util/concurrent/atomic/AtomicReference;Ljava/util/concurrent/ScheduledExecutorService;Lcom/chartboost/sdk/internal/api/AdApiCallbackSender;Lcom/chartboost/sdk/tracking/Session;Lcom/chartboost/sdk/internal/Utils/Base64Wrapper;)V",
            0)
    }
}
