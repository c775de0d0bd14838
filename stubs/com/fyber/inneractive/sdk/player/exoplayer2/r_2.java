/*
 * Stand-in for an exception of the Fyber (DT Exchange) SDK's bundled ExoPlayer (not served by Maven
 * Central): a checked exception with a message, which app.actions.ActionRunner.throwError raises.
 */
package com.fyber.inneractive.sdk.player.exoplayer2;

public class r_2 extends Exception {
    public r_2(String message) {
        super(message);
    }
}
