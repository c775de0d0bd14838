// Stand-in for a gRPC balancer internal (the tree's app/cyviza/tasks copies stay out): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package app.cyviza.tasks;

public class i {
    public gi.a_2 d;
    public Object c;
}
