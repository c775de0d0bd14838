// Stand-in for the RuStore metrics SDK's database source (renamed by its obfuscation): only the
// member app.dispatch5.DispatchLambda (kind 20) reads.
package app.metrics;

public class DbSource {
    /** A kotlin.Lazy of the events SQLiteDatabase. */
    public Object lazy;
}
