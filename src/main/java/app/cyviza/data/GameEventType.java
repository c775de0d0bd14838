/*
 * Defines six fixed game event kinds as static constants, each a name string with a priority:
 * league result gets 10, the league announce and both toss steps get 2, and finished and upcoming
 * games get 1. The constructor is public, so further instances can be made beyond these constants.
 */
package app.cyviza.data;

public final class GameEventType extends EventType2 {

    public static final GameEventType FINISHED_GAME;

    public static final GameEventType LEAGUE_ANNOUNCE;

    public static final GameEventType LEAGUE_RESULT;

    public static final GameEventType LEAGUE_TOSS_ANNOUNCE;

    public static final GameEventType LEAGUE_TOSS_PROCESS;

    public static final GameEventType UPCOMING_GAME;

    static {
        FINISHED_GAME = new GameEventType("finished_game", 1);
        LEAGUE_ANNOUNCE = new GameEventType("league_anounce", 2);
        LEAGUE_RESULT = new GameEventType("league_result", 10);
        LEAGUE_TOSS_ANNOUNCE = new GameEventType("league_toss_anounce", 2);
        LEAGUE_TOSS_PROCESS = new GameEventType("league_toss_process", 2);
        UPCOMING_GAME = new GameEventType("upcoming_game", 1);
    }

    public GameEventType(String name, int i) {
        super(name, i);
    }
}
