package app.ladder;

public final class SemifinalRound extends NavItem {
    /**
     * Uses icon 2131231679, unlike the play-off rounds.
     */
    public static final SemifinalRound SEMIFINAL = new SemifinalRound("semifinal", 2131953239, 2131231679);

    public SemifinalRound(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
