/*
 * Immutable SpayUtils2 result that bundles a session state, an event sender and an event
 * dispatcher as final fields.
 */
package app.spay;

/**
 * Extending SpayUtils2 lets this be stored where a SpayUtils2 is expected, such as
 * HandleRevokeTokenResult.result.
 */
public final class AuthSessionResult extends SpayUtils2 {
    public final ConstantsHolder sessionState;
    public final EventSender cardInfo;
    public final EventDispatcher merchantInfo;

    // the second argument is accepted but not kept
    public AuthSessionResult(ConstantsHolder constantsHolder, BnplDependency bnplDependency, EventSender eventSender, EventDispatcher eventDispatcher) {
        this.sessionState = constantsHolder;
        this.cardInfo = eventSender;
        this.merchantInfo = eventDispatcher;
    }
}
