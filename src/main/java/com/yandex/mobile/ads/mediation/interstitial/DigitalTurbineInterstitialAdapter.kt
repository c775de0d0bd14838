/*
 * Exposes DigitalTurbineAdapterCore in this package as a concrete class with no added behaviour.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.yandex.mobile.ads.mediation.digitalturbine.DigitalTurbineAdapterCore

class DigitalTurbineInterstitialAdapter : DigitalTurbineAdapterCore()
