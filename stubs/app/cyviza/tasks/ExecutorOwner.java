// Stand-in for a gRPC balancer internal (stands nowhere in the tree): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package app.cyviza.tasks;

public class ExecutorOwner {
    public DirectExecutor executor;
}
