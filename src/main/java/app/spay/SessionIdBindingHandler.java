/*
 * SpayUtils2 handler that takes a BindingSessionIdRequestBody and runs a
 * GetBindingSessionIdCoroutine for it. It hands the coroutine this handler, which holds the
 * session store, API service, SpayState, FeatureConfig and Marker2 given at construction.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import spay.sdk.domain.model.request.BindingSessionIdRequestBody;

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

    @Override
    public final Object processAsync(Object obj, qm.y_2 context, Continuation continuation) {
        BindingSessionIdRequestBody bindingSessionIdRequestBody = (BindingSessionIdRequestBody) obj;
        // The coroutine receives the request body and the original context, while qm.f0_2.Q
        // receives that context combined with qm.f0_2.e().
        Object objWithContext = qm.f0_2.Q(context.plus(qm.f0_2.e()), new GetBindingSessionIdCoroutine(this, bindingSessionIdRequestBody, context, null), continuation);
        // Any result other than COROUTINE_SUSPENDED is dropped and reported as Unit.
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }
}
