/*
 * Bundles the shared callback registry with the rewarded listener registry so both are passed
 * together.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class RegistryPair
{
    public final LoadListenerRegistry keyRegistry;
    public final CallbackRegistry registry;

    public RegistryPair(CallbackRegistry listenerRegistry, LoadListenerRegistry keyRegistry)
    {
        this.registry = listenerRegistry;
        this.keyRegistry = keyRegistry;
    }
}
