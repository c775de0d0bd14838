/*
 * Kotlin function object that, when invoked, writes its fixed tab number into a Compose
 * MutableState, so a click handler can select that tab; it returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import com.obnevo.cyviza.DirectGameViewActivity;


public final class StateValueSetter implements kotlin.jvm.functions.Function0 {
    public final MutableState state;
    public final int tab;

    public StateValueSetter(int tab, MutableState state) {
        this.state = state;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        int mode = DirectGameViewActivity.ZERO;
        this.state.setValue(Integer.valueOf(this.tab));
        return kotlin.Unit.INSTANCE;
    }
}
