/*
 * Builds a new object on each get call, chosen by index. Index 2 returns the result of a call on
 * another class instead of a new module, and any index above 7 gets a FallbackModule.
 */
package app.spay;

public final class ServiceProvider implements eh.d {
    public final int index;

    public ServiceProvider(int i) {
        this.index = i;
    }

    @Override // eh.d
    public final Object get() {
        switch (this.index) {
            case 0:
                return new NetworkModule();
            case 1:
                return new StorageModule();
            case 2:
                return qm.f0_2.b(qm.p0_2.a);
            case 3:
                return new CryptoModule();
            case 4:
                return new FeatureConfig();
            case 5:
                return new SessionModule();
            case 6:
                return new ResultMapper();
            case 7:
                return new SslConfig();
            default:
                return new FallbackModule();
        }
    }

    public ServiceProvider(Object obj, int i) {
        // Only the index decides what get returns.
        this.index = i;
    }
}
