// Stand-in for a gRPC subchannel internal (not in the tree): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package gi;

public class a_2 {
    public Object c;

    public void k() {
    }
}
