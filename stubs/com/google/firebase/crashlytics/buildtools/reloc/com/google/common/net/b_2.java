// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers under a name of the library Crashlytics relocates: the error of a failed SDK request.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net;

public class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
