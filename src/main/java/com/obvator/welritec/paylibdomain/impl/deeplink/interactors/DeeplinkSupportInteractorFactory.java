/*
 * Dagger factory that builds a DeeplinkSupportInteractorImpl from a Context taken from its
 * provider on each get call.
 */
package com.obvator.welritec.paylibdomain.impl.deeplink.interactors;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeeplinkSupportInteractorFactory implements Factory {

    public final Provider contextProvider;

    public DeeplinkSupportInteractorFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DeeplinkSupportInteractorImpl get() {
        // The raw provider value must be a Context, or the cast throws a ClassCastException; a new
        // interactor is built per call.
        return newInstance((Context) contextProvider.get());
    }

    public static DeeplinkSupportInteractorImpl newInstance(Context context) {
        return new DeeplinkSupportInteractorImpl(context);
    }

    public static DeeplinkSupportInteractorFactory create(Provider contextProvider) {
        return new DeeplinkSupportInteractorFactory(contextProvider);
    }

}
