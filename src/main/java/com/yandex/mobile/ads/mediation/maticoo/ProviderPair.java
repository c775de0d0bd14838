/*
 * Immutable pair binding a Maticoo provider source to the registry pair it uses.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class ProviderPair
{
    public final MaticooProviderSource provider;
    public final RegistryPair registryPair;

    
    public ProviderPair(MaticooProviderSource provider, RegistryPair registryPair)
    {
        this.provider = provider;
        this.registryPair = registryPair;
    }
}
