package lifecycle;

/**
 * Something that owns a lifecycle its listeners follow. app.util.ActionHandler names it and calls
 * none of its members.
 */
public interface LifecycleHost {
}
