/*
 * Holds an SSL client configurer and a pending item together as two final fields set once at
 * construction.
 */
package app.spay;

public final class ServiceBinding {
    public final SslClientConfigurer config;
    public final PendingItem tokenStore;

    public ServiceBinding(SslClientConfigurer sslClientConfigurer, PendingItem pendingItem) {
        this.config = sslClientConfigurer;
        this.tokenStore = pendingItem;
    }
}
