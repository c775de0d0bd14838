// Stand-in for the Yandex Mobile Ads Google adapter internals (not served by any registry): the session type
// that LoadCallback names; no member of it is called.
package com.yandex.mobile.ads.mediation.google;

/** The session a load completes for. */
public class GameSession {
}
