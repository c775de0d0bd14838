/*
 * Pairs a rewarded ad listener with a DigitalTurbine error factory, so a load result can be
 * reported through one object.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener;

public final class RewardedLoadHolder
{
    public final MediatedRewardedAdapterListener listener;
    /**
     * Holds the error factory passed to the constructor.
     */
    public final DigitalTurbineErrors loader;

    public RewardedLoadHolder(MediatedRewardedAdapterListener mediatedRewardedAdapterListener, DigitalTurbineErrors sdkErrorFactory)
    {
        this.listener = mediatedRewardedAdapterListener;
        this.loader = sdkErrorFactory;
    }
}
