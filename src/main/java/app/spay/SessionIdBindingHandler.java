package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import spay.sdk.domain.model.request.BindingSessionIdRequestBody;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class SessionIdBindingHandler extends SpayUtils2 {
    public final StateMarker sessionStore;
    public final ApiService apiService;
    public final SpayState paymentRepository;
    public final FeatureConfig logger;
    public final Marker2 analytics;

    public SessionIdBindingHandler(StateMarker stateMarker, ApiService apiService, SpayState paymentRepository, FeatureConfig logger, Marker2 analytics) {
        this.sessionStore = stateMarker;
        this.apiService = apiService;
        this.paymentRepository = paymentRepository;
        this.logger = logger;
        this.analytics = analytics;
    }

    /**
     * obj must be a BindingSessionIdRequestBody; GetBindingSessionIdCoroutine runs in the given
     * context plus the element from SupervisorKt.SupervisorJob(null).
     */
    @Override
    public final Object processAsync(Object obj, CoroutineDispatcher context, Continuation continuation) {
        BindingSessionIdRequestBody bindingSessionIdRequestBody = (BindingSessionIdRequestBody) obj;
        Object objWithContext = BuildersKt.withContext(context.plus(SupervisorKt.SupervisorJob(null)), new GetBindingSessionIdCoroutine(this, bindingSessionIdRequestBody, context, null), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any finished result is
        // replaced by Unit.
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }
}
