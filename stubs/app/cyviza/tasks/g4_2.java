// Stand-in for a gRPC balancer internal (stands nowhere in the tree): runs a task at once: only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package app.cyviza.tasks;

public class g4_2 {
    public g4_2 c = this;

    public void a(Runnable task) {
        task.run();
    }
}
