/*
 * Contract that tests whether a redirect activity applies and then handles it as a suspend call.
 */
package app.spay;

import kotlin.coroutines.Continuation;

import spay.sdk.RedirectActivity;

public interface RedirectHandler {
    boolean canHandle(RedirectActivity redirectActivity);

    Object handleRedirect(RedirectActivity redirectActivity, int i, Continuation continuation);
}
