// Stand-in for the ByteDance (Pangle) ad SDK's resource preloader (not served by any registry): only the
// member that app.game.GameEventHandler uses.
package com.bykv.vk.openvk.preload.geckox.b;

/** A resource package failed. */
public class b_2 extends RuntimeException {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
