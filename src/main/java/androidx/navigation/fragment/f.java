package androidx.navigation.fragment;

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
public final class f implements Function0<Unit> {
    public final int b;
    public final Context c;
    public final String d;
    public final CoroutineScope e;
    public final MutableState g;

    public f(Context context, String message, CoroutineScope scope, MutableState opponent, int kind) {
        this.b = kind;
        this.c = context;
        this.d = message;
        this.e = scope;
        this.g = opponent;
    }

    @Override
    public final Unit invoke() {
        DialogHelper.showConfirmDialog((Activity) this.c, Game.appContext.getString(2131952641), this.d, new DialogClickListener(4, this.e, this.g));
        return Unit.INSTANCE;
    }
}
