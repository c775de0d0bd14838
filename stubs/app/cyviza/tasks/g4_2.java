// Stand-in for a gRPC balancer internal (the tree's app/cyviza/tasks copies stay out): runs a task at once: only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package app.cyviza.tasks;

public class g4_2 {
    public g4_2 c = this;

    public void a(Runnable task) {
        task.run();
    }
}
