package registry;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The registered clients, by their config's key. Registration locks this class.
 */
public final class ClientRegistry {
    public static final ConcurrentHashMap clients = new ConcurrentHashMap();

    private ClientRegistry() {
    }
}
