/*
 * Produces a value on each get call: kind 0 treats obj as a FirebaseApp for
 * FirebaseInstallations.e, and any other kind treats obj as a String for ComponentDiscovery.a.
 */
package app.tasks;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class DelegatingProvider implements Provider {

    public final int kind;
    public final Object obj;

    public DelegatingProvider(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public Object get() {
        // obj must match the type cast in the chosen branch, or get throws ClassCastException.
        switch (this.kind) {
            case 0:
                return FirebaseInstallations.e((FirebaseApp) this.obj);
            default:
                return ComponentDiscovery.a((String) this.obj);
        }
    }
}
