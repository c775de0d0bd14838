// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (BaseFloatingLayout): the
// duration, delay and direction of a banner slide.
package unnamed;

public class AnimationSettings {
    public enum Direction {
        ANIMATION_VERTICAL_UP,
        ANIMATION_VERTICAL_DOWN
    }

    public final long duration;
    public final long delay;
    public final Direction direction;

    public AnimationSettings(long duration, long delay, Direction direction) {
        this.duration = duration;
        this.delay = delay;
        this.direction = direction;
    }
}
