/*
 * Holds one MutableState and recomposition flags and, when invoked with a Composer, makes one of
 * ten calls chosen by mode, passing that state along. Each branch sets the lowest bit of the
 * stored flags and runs them through updateChangedFlags before the call.
 */
package app.ladder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.LinearChartKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenSwitchContent implements Function2 {
    public final int mode;
    public final MutableState state$delegate;
    public final int flags;

    /**
     * The mode is fixed at construction. Values 0 to 8 each pick a specific screen or card, and
     * any other value, including negatives, falls through to the chart card.
     */
    public ScreenSwitchContent(MutableState state, int flags, int mode) {
        this.mode = mode;
        this.state$delegate = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and ignored; only the stored flags reach the callee.
        switch (this.mode) {
            case 0: {
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GroupStageComposablesKt.GroupStageScreen(this.state$delegate, composer, iChanged);
                break;
            }
            case 1: {
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LadderGamesScreenKtKt.LadderGamesScreen(this.state$delegate, composer, iChanged);
                break;
            }
            case 2: {
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LadderListScreenKtKt.LadderListScreen(this.state$delegate, composer, iChanged);
                break;
            }
            case 3: {
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LadderMainScreenKt.LadderMainScreen(this.state$delegate, composer, iChanged);
                break;
            }
            // Modes 4 and 8 both call a function named LadderRegisterScreen, but from different
            // classes, LadderRegisterScreenKtKt and ProfileComposableLambdaKt, so the two modes
            // reach separate functions.
            case 4: {
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LadderRegisterScreenKtKt.LadderRegisterScreen(this.state$delegate, composer, iChanged);
                break;
            }
            case 5: {
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OverviewScreenKt.EventBodyLeagueResult(this.state$delegate, composer, iChanged);
                break;
            }
            // Modes 6 and 7 reach two functions in UserProfileKt, the stats card and the wins/lost
            // percentage line, each given the same single state.
            case 6: {
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UserProfileKt.StatsCard(this.state$delegate, composer, iChanged);
                break;
            }
            case 7: {
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UserProfileKt.WinsLostPercentageLine(this.state$delegate, composer, iChanged);
                break;
            }
            case 8: {
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ProfileComposableLambdaKt.LadderRegisterScreen(this.state$delegate, composer, iChanged);
                break;
            }
            // Every mode outside 0 to 8 ends here, so an unexpected mode shows LinearChartCard
            // instead of failing.
            default: {
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LinearChartKt.LinearChartCard(this.state$delegate, composer, iChanged);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
