/*
 * Declares an Sbp interactor: execute takes an input string and a Kotlin Continuation, the
 * coroutine calling shape, and getDeepLink returns a link string.
 */
package com.obvator.welritec.paylibnative.ui.core.interactors.sbp;


import kotlin.coroutines.Continuation;

public interface SbpInteractor {
    Object execute(String input, Continuation continuation);

    String getDeepLink();
}
