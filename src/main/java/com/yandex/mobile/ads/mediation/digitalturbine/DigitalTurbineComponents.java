/*
 * Holds process-wide DigitalTurbine helpers in static fields, created once when the class loads,
 * so every getter returns the same instance. The consent manager alone is built on first use.
 * createFormatHelper returns a new helper on each call.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;


import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DigitalTurbineComponents
{
    
    public static final DigitalTurbineEventHelper eventHelper;
    public static final DigitalTurbineNetworkHelper networkHelper;
    public static final DigitalTurbineSdkProvider sdkProvider;
    public static final DigitalTurbineSdkClient sdkClient;
    /**
     * Untyped Lazy; getConsentManager casts its value, so the initializer must produce a
     * DigitalTurbineConsentManager.
     */
    public static final Lazy consentManagerLazy;


    public static DigitalTurbineEventHelper getEventHelper()
    {
        return eventHelper;
    }

    public static DigitalTurbineFormatHelper createFormatHelper()
    {
        return new DigitalTurbineFormatHelper();
    }

    public static DigitalTurbineNetworkHelper getNetworkHelper()
    {
        return networkHelper;
    }

    public static DigitalTurbineConsentManager getConsentManager()
    {
        return (DigitalTurbineConsentManager) consentManagerLazy.getValue();
    }

    public static DigitalTurbineSdkProvider getSdkProvider()
    {
        return sdkProvider;
    }

    /**
     * Exposes the shared SDK client instance for bidder token use.
     */
    public static DigitalTurbineSdkClient getBidderTokenProvider()
    {
        return sdkClient;
    }


    
    static
    {
        sdkClient = new DigitalTurbineSdkClient();
        networkHelper = new DigitalTurbineNetworkHelper();
        sdkProvider = new DigitalTurbineSdkProvider();
        eventHelper = new DigitalTurbineEventHelper();
        
        // The consent manager is created lazily on first access
        consentManagerLazy = LazyKt.lazy(ConsentManagerInitializer.INSTANCE);
    }
}
