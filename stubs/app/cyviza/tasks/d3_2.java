// Stand-in for a gRPC balancer internal (stands nowhere in the tree): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package app.cyviza.tasks;

public class d3_2 implements Runnable {
    public d3_2(g4_2 executor, int kind) {
    }

    public void run() {
    }
}
