// Stand-in for a Chartboost SDK internal (not served by any registry): device stats of a request (a uptime ms, b carrier code, c density dpi, d height, e width, f carrier name).
package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.auth;

public class d {
    public long a;
    public int b;
    public int c;
    public int d;
    public int e;
    public Object f;

    public d() {
    }

    /** The session fields of app.ads2.RequestBuilder: id, count, three event counts and the duration. */
    public d(String sessionId, int sessionCount, int count3, int count2, long duration, int count1) {
        a = duration;
        b = sessionCount;
        c = count3;
        d = count2;
        e = count1;
        f = sessionId;
    }
}
