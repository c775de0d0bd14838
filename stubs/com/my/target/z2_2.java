// Stand-in for the myTarget SDK (Mail.Ru; outside ad service, not on Maven Central): only what
// app.dictionary.ui.DispatchTask (a merged runnable of the game) names. No ad is ever loaded here.
package com.my.target;

import android.content.Context;

public class z2_2 {
    public void a(String url, u5_2.a_2 listener, Context context) {
    }
}
