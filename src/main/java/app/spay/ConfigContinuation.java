package app.spay;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended ConfigSource.load call between resumptions.
 */
public final class ConfigContinuation extends ContinuationImpl {

    public final ConfigSource flow;
    public int resumeFlags;
    public Object result;
    public ConfigSource resultFlow;
    public ConfigSource stateFlow;

    public ConfigContinuation(ConfigSource configSource, ContinuationImpl continuation) {
        super(continuation);
        this.flow = configSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before load is re-entered with this same continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.flow.load(this);
    }
}
