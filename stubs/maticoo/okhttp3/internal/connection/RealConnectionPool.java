// Stand-in for the OkHttp copy the Maticoo SDK relocates (its internals are not served): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package maticoo.okhttp3.internal.connection;

public class RealConnectionPool {
    public static void a(RealConnectionPool pool) {
    }
}
