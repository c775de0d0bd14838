// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.base.initialize;

/** The outcome of an adapter's initialization. */
public abstract class MediatedAdapterInitializationResult {
    public static final class Success extends MediatedAdapterInitializationResult {
        public static final Success INSTANCE = new Success();
    }

    public static final class Failure extends MediatedAdapterInitializationResult {
        public final int code;
        public final String description;

        public Failure(int code, String description) {
            this.code = code;
            this.description = description;
        }
    }
}
