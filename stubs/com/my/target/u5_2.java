// Stand-in for the myTarget SDK (Mail.Ru; outside ad service, not on Maven Central): only what
// app.dictionary.ui.DispatchTask (a merged runnable of the game) names. No ad is ever loaded here.
package com.my.target;

public class u5_2 {
    /** A load listener. */
    public static class a_2 {
    }
}
