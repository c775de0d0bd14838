package inject;

/**
 * Supplies an instance on each get(); whether it is new or shared depends on the implementer.
 */
public interface Provider2 extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
