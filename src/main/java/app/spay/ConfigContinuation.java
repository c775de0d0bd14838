/*
 * Resume state for ConfigSource.load: each resumption stores the delivered value in result, sets
 * the sign bit of resumeFlags and calls load again with this object.
 */
package app.spay;

public final class ConfigContinuation extends pj.c_2 {

    public final ConfigSource flow;
    public int resumeFlags;
    public Object result;
    public ConfigSource resultFlow;
    public ConfigSource stateFlow;

    public ConfigContinuation(ConfigSource configSource, pj.c_2 continuation) {
        super(continuation);
        this.flow = configSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.flow.load(this);
    }
}
