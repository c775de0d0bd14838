// Stand-in for a gRPC balancer internal (stands nowhere in the tree): runs a task at once: only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package app.cyviza.tasks;

public class DirectExecutor {
    public DirectExecutor c = this;

    public void execute(Runnable task) {
        task.run();
    }
}
