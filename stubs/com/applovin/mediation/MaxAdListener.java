// Stand-in for the AppLovin SDK (not served by any registry): only the members that
// app.support.AppUtils uses.
package com.applovin.mediation;

/** Told of an ad's events; AppUtils only writes it into a log line. */
public interface MaxAdListener {
}
