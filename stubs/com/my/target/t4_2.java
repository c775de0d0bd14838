// Stand-in for the myTarget SDK (outside ad service): the interstitial section type
// BaseInterstitialAd takes. No ad is ever loaded here.
package com.my.target;

/** The section of an interstitial ad. */
public class t4_2 extends t_2 {
}
