/*
 * Starts the cards action. It first sends the router's reducer a loading action carrying a
 * BarUpdateTask, then hands CardsActionCoroutine, built with the auth params and scope, to
 * qm.f0_2.Q.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CardsActionHandler extends SpayUtils2 {
    public final TokenParser analytics;
    public final StateMarker repository;
    public final SpayState router;
    public final Router mapper;

    public CardsActionHandler(StateMarker repository, SpayState router, Router mapper, TokenParser analytics) {
        this.repository = repository;
        this.router = router;
        this.mapper = mapper;
        this.analytics = analytics;
    }

    @Override
    public final Object processAsync(Object params, qm.y_2 scope, Continuation continuation) {
        // The params must be SdkAuthParams, or the cast fails before any loading state is sent.
        SdkAuthParams authParams = (SdkAuthParams) params;
        LoadingAction loadingAction = new LoadingAction(new BarUpdateTask());
        ((SdkEventReducer) this.router).reduce(loadingAction);
        Object outcome = qm.f0_2.Q(scope, new CardsActionCoroutine(this, authParams, scope, null), continuation);
        // A suspension marker is passed up unchanged so the caller suspends; any other result
        // completes as Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
