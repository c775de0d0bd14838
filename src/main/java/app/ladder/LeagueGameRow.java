/*
 * Stores one row's index, game, member, rank, points and time plus the recomposition flags, and
 * when invoked with a Composer calls PlayerColumn with all of them.
 */
package app.ladder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obnevo.cyviza.screens.model.LeagueGameModel;
import com.obnevo.cyviza.screens.model.LeagueMemberModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeagueGameRow implements Function2 {
    public final int index;
    public final LeagueGameModel game;
    public final LeagueMemberModel member;
    public final int rank;
    public final int points;
    public final long time;
    public final int flags;

    /**
     * The time value is a long and is passed to PlayerColumn as it is; nothing here checks or
     * converts it.
     */
    public LeagueGameRow(int index, LeagueGameModel leagueGameModel, LeagueMemberModel leagueMemberModel, int rank, int points, long time, int flags) {
        this.index = index;
        this.game = leagueGameModel;
        this.member = leagueMemberModel;
        this.rank = rank;
        this.points = points;
        this.time = time;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass(); the flags passed on are
        // the stored ones with the lowest bit set, run through updateChangedFlags.
        int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        OverviewScreenKt.PlayerColumn(this.index, this.game, this.member, this.rank, this.points, this.time, composer, iChanged);
        return Unit.INSTANCE;
    }
}
