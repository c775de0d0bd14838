/*
 * Abstract base that joins InterfaceStub with RemoteInterface and exposes a static version of 0.
 */
package service.binding;

public abstract class ServiceBinderBase extends InterfaceStub implements RemoteInterface {
    public static final int version;

    public ServiceBinderBase() {
        super();
    }

    static {
        version = 0;
    }
}
