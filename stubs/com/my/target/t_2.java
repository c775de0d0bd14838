// Stand-in for the myTarget SDK (Mail.Ru; outside ad service, not on Maven Central): the ad-section
// result type its load callbacks (l.b_2) hand over. No ad is ever loaded here.
package com.my.target;

/** A loaded ad section. */
public class t_2 {
}
