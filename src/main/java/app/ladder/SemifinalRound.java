/*
 * Declares the semifinal navigation entry as one shared static instance whose name, label id and
 * icon id pass to NavItem unchanged.
 */
package app.ladder;


import com.obnevo.cyviza.R;
public final class SemifinalRound extends NavItem {
    /**
     * Uses icon R.drawable.ic_semifinal, unlike the play-off rounds.
     */
    public static final SemifinalRound SEMIFINAL = new SemifinalRound("semifinal", R.string.semifinal, R.drawable.ic_semifinal);

    public SemifinalRound(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
