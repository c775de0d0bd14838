package app.auth;

/**
 * The storage registration the registries (DefaultRegistry, UnresolvedRegistry) and EventSerializer
 * are given, with its debug name.
 */
public class BaseRegistration {
    public static final String NAME = "<unknown creating class>";

    public final String debugText;

    public BaseRegistration(String debugText) {
        this.debugText = debugText;
    }
}
