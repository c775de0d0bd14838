/*
 * Contract whose resolve takes a continuation and returns an Object.
 */
package app.image;

import kotlin.coroutines.Continuation;

public interface Resolver {
    Object resolve(Continuation continuation);
}
