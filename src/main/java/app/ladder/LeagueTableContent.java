/*
 * Holds a member list, a position, a LeagueModel and recomposition flags, and when invoked with a
 * Composer calls TableGroup with them.
 */
package app.ladder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obnevo.cyviza.screens.model.LeagueModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeagueTableContent implements Function2 {
    public final int changedBits;
    public final LeagueModel league;
    public final List members;
    public final int position;
    public final int mode;

    /**
     * Arguments arrive in a different order than the fields are declared; mode comes last and only
     * selects a switch branch.
     */
    public LeagueTableContent(List list, int position, LeagueModel leagueModel, int changedBits, int mode) {
        this.mode = mode;
        this.members = list;
        this.position = position;
        this.league = leagueModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same TableGroup call with the same stored values, so every mode
        // draws the same table and the mode value has no visible effect here.
        switch (this.mode) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GroupStageComposablesKt.TableGroup(this.members, this.position, this.league, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GroupStageComposablesKt.TableGroup(this.members, this.position, this.league, composer, changedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
