// Stand-in for an SDK internal (not in the tree): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package o3;

public class g_2 {
    public Object g;
}
