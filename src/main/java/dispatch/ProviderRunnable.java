/*
 * A runnable that calls one of three cn1 methods with a store, a token and a config captured at
 * construction. The references are final, so every run of one instance targets the same objects.
 */
package dispatch;

import yads.cn1;
import yads.dn1;
import yads.im1;
import yads.wf1;

public final class ProviderRunnable implements Runnable {
    public final im1 config;
    public final int mode;
    public final cn1 provider;
    public final dn1 store;
    public final wf1 token;

    /**
     * The constructor stores all references as given, without null checks, so a null provider only
     * fails when run executes.
     */
    public ProviderRunnable(cn1 provider, dn1 store, wf1 token, im1 config, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.store = store;
        this.token = token;
        this.config = config;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls provider.b, mode 1 calls provider.a, and any other value calls provider.c.
        // Each branch copies the fields into locals and passes them in the same store, token,
        // config order.
        switch (this.mode) {
            case 0: {
                cn1 provider = this.provider;
                dn1 store = this.store;
                wf1 token = this.token;
                im1 config = this.config;
                provider.b(store, token, config);
                return;
            }
            case 1: {
                cn1 provider = this.provider;
                dn1 store = this.store;
                wf1 token = this.token;
                im1 config = this.config;
                provider.a(store, token, config);
                return;
            }
            default: {
                cn1 provider = this.provider;
                dn1 store = this.store;
                wf1 token = this.token;
                im1 config = this.config;
                provider.c(store, token, config);
                return;
            }
        }
    }
}
