// Stand-in for a Firebase/gRPC precondition helper (not served by a Maven Central package), written from its caller (app.inappmessaging.builders.ChannelPair).
package checks;

public final class AppContainer {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
