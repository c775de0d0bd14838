package gameserver;

/** Grants a stand-in account rights, as the real server's staff grant a moderator's (nothing a player sends sets them). */
public final class Rights {
    private Rights() {}

    public static void grant(GameServer server, String login, int rights) {
        server.state.accounts.get(login).rights = rights;
    }
}
