package androidx.navigation.fragment;

import com.obnevo.cyviza.R;
import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.obnevo.cyviza.Game;

import ai.solver.DialogHelper;
import app.ui2.DialogClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action of the profile's paid challenge button (kind 3, the only one built): the message is
 * shown for confirmation, and the positive button creates the ladder game with the opponent.
 */
public final class ChallengeConfirmAction implements Function0<Unit> {
    public final int kind;
    public final Context context;
    public final String message;
    public final CoroutineScope scope;
    public final MutableState opponent;

    public ChallengeConfirmAction(Context context, String message, CoroutineScope scope, MutableState opponent, int kind) {
        this.kind = kind;
        this.context = context;
        this.message = message;
        this.scope = scope;
        this.opponent = opponent;
    }

    @Override
    public final Unit invoke() {
        DialogHelper.showConfirmDialog((Activity) this.context, Game.appContext.getString(R.string.ladder_confirm_title), this.message, new DialogClickListener(4, this.scope, this.opponent));
        return Unit.INSTANCE;
    }
}
