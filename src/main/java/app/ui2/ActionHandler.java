/*
 * Each instance pairs one MutableState with a kind fixed at construction, and invoke() switches on
 * that kind, so one class can serve as many different zero-argument Compose callbacks. Kinds 0 and
 * 1 step a float size and save it to the game's shared preferences. Kind 2 lowers a counter, kinds
 * 3 to 7 read, toggle or set a boolean, and kind 8 starts a coin purchase. The value held in the
 * state must match the type that the chosen branch casts it to.
 */
package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import app.dictionary.ui.UiUtils;
import app.ladder.LoginRefreshAction;

import com.obnevo.cyviza.DirectGameViewActivity;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.UserProfileActivity;
import com.obnevo.cyviza.screens.model.UserModel;

import java.text.DecimalFormat;

import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;

/**
 * Zero-argument action over one MutableState. Kinds 0 to 8 act on the state here; kinds 9 to 21
 * set it as the sign-in controllers' lambdas do (a dialog or sheet shown or hidden). Kinds 22 and up
 * pass it to other controllers' functions and return their result; any kind above 28 uses the last
 * one.
 */
public final class ActionHandler implements kotlin.jvm.functions.Function0 {

    /**
     * No range check is made, so a negative kind falls to the default branch just as a kind above
     * 28 does.
     */
    public final int kind;
    public final MutableState state;

    public ActionHandler(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    /** Opens the profile of the player in a ladder row. */
    public static void showPlayer(UserModel model) {
        // NEW_TASK lets startActivity succeed when the context used is not an activity.
        Intent intent = new Intent(Game.appContext, UserProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The profile screen receives only the login string under the "user" extra, not the whole
        // model.
        intent.putExtra("user", model.getLogin());
        Game.appContext.startActivity(intent);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int the = DirectGameViewActivity.ZERO;
                // The size shrinks only while it is above 0.5: from 1.0 it goes to 0.75 and then
                // 0.5, and at 0.5 nothing changes. The state is updated first, and the new value
                // is then saved under direct_game_view_size.
                if (((Number) state.getValue()).floatValue() > 0.5f) {
                    float v = ((Number) state.getValue()).floatValue() - 0.25f;
                    state.setValue(v);
                    DecimalFormat format = UiUtils.DECIMAL_FORMAT;
                    SharedPreferences.Editor editor = Game.preferences.edit();
                    editor.putFloat("direct_game_view_size", v);
                    // apply() writes in the background, so the click returns without waiting for
                    // the disk.
                    editor.apply();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int the = DirectGameViewActivity.ZERO;
                // Growing mirrors shrinking: from 0.5 the size goes to 0.75 and then 1.0, where
                // the check fails. A size that starts on a quarter step between 0.5 and 1.0
                // therefore stays in that range.
                if (((Number) state.getValue()).floatValue() < 1.0f) {
                    float v = ((Number) state.getValue()).floatValue() + 0.25f;
                    state.setValue(v);
                    DecimalFormat format = UiUtils.DECIMAL_FORMAT;
                    SharedPreferences.Editor editor = Game.preferences.edit();
                    editor.putFloat("direct_game_view_size", v);
                    editor.apply();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int the = DirectGameViewActivity.ZERO;
                // The counter never goes below zero: 1 becomes 0, while 0 or a negative value is
                // left as it is.
                if (((Number) state.getValue()).intValue() > 0) {
                    state.setValue(((Number) state.getValue()).intValue() - 1);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // The state must hold a non-null Boolean, because the cast unboxes it.
                state.setValue(!(boolean) state.getValue());
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // Unlike the other kinds, this returns the state's current value instead of Unit,
                // so the caller can use it to read the value.
                return state.getValue();
            }
            case 5: {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                state.setValue(!(boolean) state.getValue());
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // The same state goes to a LoginRefreshAction of kind 0, which the purchase
                // manager receives as its callback. This branch does not change the state itself.
                Game.purchaseManager.requestProduct("sku_500_coins", new LoginRefreshAction(0, state));
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // The e-mail confirm controller's wait-confirmation sheet closes.
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                // Its code-expired dialog closes.
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                // Kinds 22 to 28 and the default each pass the same state to a different
                // controller function. Their return values go back unchanged, so they need not be
                // Unit.
                return PassportProfileControllerKt.o(state);
            }
            case 23: {
                return PassportProfileControllerKt.z(state);
            }
            case 24: {
                return PassportProfileControllerKt.F(state);
            }
            case 25: {
                return PassportProfileControllerKt.q(state);
            }
            case 26: {
                return PassportProfileControllerKt.B(state);
            }
            case 27: {
                return PassportProfileControllerKt.n(state);
            }
            case 28: {
                return PassportProfileControllerKt.d(state);
            }
            default: {
                return PassportProfileControllerKt.v(state);
            }
        }
    }
}
