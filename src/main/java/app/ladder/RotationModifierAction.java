/*
 * Graphics-layer block that reads a numeric value from a State on every call and applies it as a
 * rotation in degrees. Kind 0 rotates around the Z axis; kind 1 and any other kind rotate around
 * the X axis.
 */
package app.ladder;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RotationModifierAction implements Function1 {
    public final int kind;
    public final State state;

    public RotationModifierAction(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                Object unit = Unit.INSTANCE;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p0;
                graphicsLayerScope.getClass();
                // The state value is read as a Number and converted to float, so an integer-valued
                // state also works.
                graphicsLayerScope.setRotationZ(((Number) this.state.getValue()).floatValue());
                return unit;
            }
            case 1: {
                Object unit = Unit.INSTANCE;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p0;
                graphicsLayerScope.getClass();
                // Because the state is read inside the layer block rather than during composition,
                // the rotation can change without recomposing the caller.
                graphicsLayerScope.setRotationX(((Number) this.state.getValue()).floatValue());
                return unit;
            }
            default: {
                Object unit = Unit.INSTANCE;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p0;
                graphicsLayerScope.getClass();
                graphicsLayerScope.setRotationX(((Number) this.state.getValue()).floatValue());
                return unit;
            }
        }
    }
}
