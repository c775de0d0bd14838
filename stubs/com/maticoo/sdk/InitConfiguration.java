// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk;

/** SDK init settings. */
public class InitConfiguration {
    public final String appKey;
    public final boolean logEnable;

    InitConfiguration(String appKey, boolean logEnable) {
        this.appKey = appKey;
        this.logEnable = logEnable;
    }

    public static class Builder {
        private String appKey;
        private boolean logEnable;

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder logEnable(boolean logEnable) {
            this.logEnable = logEnable;
            return this;
        }

        public InitConfiguration build() {
            return new InitConfiguration(appKey, logEnable);
        }
    }
}
