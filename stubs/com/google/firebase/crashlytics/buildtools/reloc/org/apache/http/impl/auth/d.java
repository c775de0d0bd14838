// Stand-in for a Chartboost SDK internal (not served by any registry): device stats of a request (a uptime ms, b carrier code, c density dpi, d height, e width, f carrier name).
package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.auth;

public class d {
    public long a;
    public int b;
    public int c;
    public int d;
    public int e;
    public Object f;
}
