package anim;

import java.util.List;

/**
 * A value given as keyframes; static when it cannot change over time.
 */
public interface AnimatableValue {
    List getKeyframes();

    boolean isStatic();
}
