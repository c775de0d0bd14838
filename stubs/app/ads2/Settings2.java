// Stand-in for a Chartboost SDK internal (not served by any registry): the settings that reported
// events carry, built by app.dispatch5.DispatchLambda (kind 18).
package app.ads2;

public class Settings2 {
    public final CallCounter callCounter;
    public final ClickTracker clickTracker;
    public final Object reference;
    /** The impression being shown (AbstractImpressionView reports its errors with it). */
    public ContainerItem2 holder;

    public Settings2(CallCounter callCounter, ClickTracker clickTracker, Object reference) {
        this.callCounter = callCounter;
        this.clickTracker = clickTracker;
        this.reference = reference;
    }
}
