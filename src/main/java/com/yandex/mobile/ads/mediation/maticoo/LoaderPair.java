/*
 * Bundles the shared callback registry with the interstitial weak listener map so both are passed
 * together.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class LoaderPair
{
    public final WeakListenerMap weakRegistry;
    public final CallbackRegistry registry;

    public LoaderPair(CallbackRegistry listenerRegistry, WeakListenerMap weakListenerRegistry)
    {
        this.registry = listenerRegistry;
        this.weakRegistry = weakListenerRegistry;
    }
}
