// Stand-in for the Quarilin mediation SDK (not served by any registry): the reward type that
// MediatedRewardedAdapterListener.onRewarded takes.
package com.quarilin.ads.mediation.rewarded;

/** A reward granted for a watched ad. */
public class MediatedReward {
}
