// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex Digital Turbine mediation adapter uses.
package com.quarilin.ads.mediation.base.model;

/** What is known of a loaded ad object: its ad unit id. */
public class MediatedAdObjectInfo {
    public static class Builder {
        public Builder setAdUnitId(String adUnitId) {
            return this;
        }

        public MediatedAdObjectInfo build() {
            return new MediatedAdObjectInfo();
        }
    }
}
