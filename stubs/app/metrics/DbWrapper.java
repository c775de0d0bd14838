// Stand-in for the RuStore metrics SDK's database wrappers (renamed by its obfuscation): only the
// member app.dispatch5.DispatchLambda (kind 20) reads.
package app.metrics;

public class DbWrapper {
    /** The wrapped object: another DbWrapper, then a DbSource. */
    public Object inner;
}
