// Stand-in for a Chartboost SDK internal (the SDK's own file stays out of the build): the SDK's
// executors, named by app.dispatch5.DispatchLambda (kind 16) and read by none.
package app.ads2;

public class ExecutorProvider {
}
