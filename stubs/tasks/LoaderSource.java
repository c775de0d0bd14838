// Stand-in for the RuStore metrics SDK's event store (renamed by its obfuscation): only the members
// cache.BoundLoader and app.dispatch5.DispatchLambda (kind 20) use. Nothing is sent anywhere.
package tasks;

public class LoaderSource {
    /** The dispatcher results are delivered on (an app.dispatch3.Dispatcher). */
    public Object dispatcher;
    /** Set once the upload job has been scheduled. */
    public boolean scheduled;
    /** An app.metrics.ContextRef. */
    public Object contextRef;
    /** An app.metrics.DbWrapper around the events database. */
    public Object dbHolder;
}
