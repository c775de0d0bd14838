// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex Digital Turbine mediation adapter uses.
package com.quarilin.ads.mediation.base.model;

/** A network's loaded ad object with its info. */
public class MediatedAdObject {
    public MediatedAdObject(Object ad, MediatedAdObjectInfo info) {
    }
}
