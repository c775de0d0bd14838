// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (AdFloatingLayout,
// AdMobFloatingLayout): the same slide settings under the name those layouts use.
package unnamed;

public class AnimationParams extends AnimationSettings {
    public AnimationParams(long duration, long delay, Direction direction) {
        super(duration, delay, direction);
    }
}
