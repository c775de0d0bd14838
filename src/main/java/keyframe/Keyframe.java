package keyframe;

/**
 * One keyframe of an animatable value; static when its start and end values are the same.
 */
public interface Keyframe {
    boolean isStatic();
}
