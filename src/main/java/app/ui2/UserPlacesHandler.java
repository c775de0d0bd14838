package app.ui2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Places worked out for the player's letters during the last CPU turn; the CPU clears them when it
 * starts a new turn.
 */
public final class UserPlacesHandler {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
