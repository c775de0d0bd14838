// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex Digital Turbine mediation adapter uses.
package com.quarilin.ads.mediation.base;

/** The adapter's and network's names and versions. */
public class MediatedAdapterInfo {
    public static class Builder {
        public Builder setAdapterVersion(String version) {
            return this;
        }

        public Builder setNetworkName(String name) {
            return this;
        }

        public Builder setNetworkSdkVersion(String version) {
            return this;
        }

        public MediatedAdapterInfo build() {
            return new MediatedAdapterInfo();
        }
    }
}
