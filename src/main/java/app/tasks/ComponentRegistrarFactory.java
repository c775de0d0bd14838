/*
 * Acts as a component factory that maps an integer kind to one static registrar method and passes
 * it the ComponentContainer. The kind is fixed at construction, so each instance always produces
 * the same component. Kinds 0 to 11 each have their own branch. Any other value goes to the
 * default.
 */
package app.tasks;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {

    /**
     * Selects the registrar call in create; several registrars appear under more than one kind,
     * each time through a different static method.
     */
    public final int kind;

    public ComponentRegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        // Each branch returns the helper's result unchanged and adds no caching, so every create
        // call invokes the helper again.
        switch (kind) {
            case 0:
                return FirebaseInstallationsRegistrar.a(container);
            case 1:
                return AbtRegistrar.a(container);
            case 2:
                return DefaultUserAgentPublisher.a(container);
            case 3:
                return ExecutorsRegistrar.g(container);
            case 4:
                return ExecutorsRegistrar.e(container);
            case 5:
                return ExecutorsRegistrar.a(container);
            case 6:
                return ExecutorsRegistrar.d(container);
            case 7:
                return DatabaseRegistrar.a(container);
            case 8:
                return FirebaseSessionsRegistrar.b(container);
            case 9:
                return FirebaseSessionsRegistrar.a(container);
            case 10:
                return TransportRegistrar.c(container);
            case 11:
                return TransportRegistrar.b(container);
            // Kind 12 and any unmatched value, including negatives, end up here.
            default:
                return TransportRegistrar.a(container);
        }
    }
}
