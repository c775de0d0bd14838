// Stand-in for a gRPC subchannel state internal (not in the tree): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package mh;

public class f1_2 {
    public boolean c;
    public boolean d;
}
