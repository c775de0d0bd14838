// Stand-in for the myTarget SDK (Mail.Ru; outside ad service, not on Maven Central): only what
// app.dictionary.ui.DispatchTask (a merged runnable of the game) names. No ad is ever loaded here.
package com.my.target;

import android.content.Context;

public class rb {
    public static void b(rb owner, String url, u5_2.a_2 listener, Context context) {
    }
}
