/*
 * One Function2 class serves five composable callbacks. The caseIndex chosen at construction
 * selects which call invoke makes, and the four captured objects are cast to that call's parameter
 * types. Cases 0 and 1 rebuild the changed flags from stored values and return Unit. Cases 2, 3
 * and the default pass the incoming changed value straight through and return whatever the called
 * function returns.
 */
package app.ui2;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.obnevo.cyviza.DirectGameViewActivity;

import java.util.List;

import jj.Unit;
import m4.ItemRepository;
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmBottomSheetDialogKt;
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheetKt;
import ru.evtatia.sdk.guiCompose.views.avatars.AvatarsKt;
import xj.ComposeFunction3;
import xj.Function0;
import xj.Function2;

public final class SwitchComposableLambda implements Function2 {

    /**
     * What each captured object means depends on caseIndex. An object of the wrong type for its
     * case fails with ClassCastException only when invoke runs.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public final int changedFlags;
    public final int defaultFlags;
    /**
     * 0 and 1 call app composables, 2 and 3 call functions in YmBottomSheetDialogKt and
     * YmModalBottomSheetKt, and any other value, negatives included, takes the default branch.
     */
    public final int caseIndex;

    public SwitchComposableLambda(Object captured0, Object captured1, Object captured2, Object captured3,
                                  int changedFlags, int defaultFlags, int caseIndex) {
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set to force the call to run, as in the Compose changed-flag
                // convention; defaultFlags is passed on unchanged.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x00000001);
                ChampionshipComponents.ChampionshipList((List) this.captured0, (ItemRepository) this.captured1, (MutableState) this.captured2, (MutableState) this.captured3, composer, updatedFlags, defaultFlags);

                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here the roles swap: defaultFlags supplies the changed bits, and the int stored
                // in changedFlags is passed as a plain argument ahead of the composer.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 0x00000001);
                ((DirectGameViewActivity) this.captured0).SymmetricStatsRow(
                        (String) this.captured1,
                        (String) this.captured2,
                        (String) this.captured3,
                        changedFlags,
                        composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Both stored ints are handed over as they are, followed by the composer and the
                // incoming changed value.
                return YmBottomSheetDialogKt.b((ModalBottomSheetState) this.captured0, (Modifier) this.captured1, (ComposeFunction3) this.captured2, (Function2) this.captured3,
                        changedFlags,
                        this.defaultFlags,
                        composer,
                        changed);
            }
            case 3: {
                final Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return YmModalBottomSheetKt.a((SheetState) this.captured0, (Modifier) this.captured1, (Function0) this.captured2, (ComposeFunction3) this.captured3,
                        changedFlags, defaultFlags,
                        composer, changed);
            }
            default: {
                final Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                return AvatarsKt.d((Painter) this.captured0, (String) this.captured1, (Modifier) this.captured2, (Painter) this.captured3,
                        changedFlags, this.defaultFlags,
                        composer, changed);
            }
        }

    }
}
