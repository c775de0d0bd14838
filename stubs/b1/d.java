// Stand-in for an SDK internal (not in the tree): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package b1;

public class d {
    public void n() {
    }
}
