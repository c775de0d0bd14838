/*
 * Flow collector whose mode decides what an emitted value drives. Mode 0 enables or disables the
 * first button and mode 1 the second. Any other mode treats the value as a ConsumableEvent and
 * handles it with an ActionLambda built on the same buttons.
 */
package app.spay;

import app.adloader.ActionLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ButtonEnabledEmitter implements FlowCollector {
    public final int mode;
    public final ButtonsHolder buttons;

    public ButtonEnabledEmitter(ButtonsHolder buttons, int i) {
        this.mode = i;
        this.buttons = buttons;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                // Unboxing throws if the flow emits null or a non-Boolean value.
                boolean enabled = (Boolean) obj;
                this.buttons.firstButton.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = (Boolean) obj;
                this.buttons.secondButton.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            default:
                ((ConsumableEvent) obj).handle(new ActionLambda(this.buttons, 16));
                return Unit.INSTANCE;
        }
    }
}
