// Stand-in for the RuStore metrics SDK's holder of the application context (renamed by its
// obfuscation): only the member app.dispatch5.DispatchLambda (kind 20) reads.
package app.metrics;

import android.content.Context;

public class ContextRef {
    public Context context;
}
